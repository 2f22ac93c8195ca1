/*
 * Declares an empty class with no fields, methods or behaviour.
 */
package com.rensavex.platform.activity;

public class PayCardActivity {}
