/*
 * Callback interface whose single method receives a result as an untyped Object.
 */
package com.rensavex.platform.open;

public interface MYouTListener {
	public void callback(Object obj);
}
