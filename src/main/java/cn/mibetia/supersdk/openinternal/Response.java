package cn.mibetia.supersdk.openinternal;

/**
 * Reply of the Super SDK server handed to Callback.onSuccess. The typed replies (ResponseInit,
 * ResponseOrder) extend it.
 */
public class Response {
}
