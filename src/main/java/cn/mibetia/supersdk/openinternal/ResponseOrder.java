package cn.mibetia.supersdk.openinternal;

/**
 * Reply of the Super SDK server to an order request.
 */
public class ResponseOrder extends Response {
}
