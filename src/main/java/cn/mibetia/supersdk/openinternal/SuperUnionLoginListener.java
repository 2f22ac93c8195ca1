package cn.mibetia.supersdk.openinternal;

/**
 * Listener of SuperPfiSdk.unionLogin. Its members come with the code that calls them.
 */
public interface SuperUnionLoginListener {
}
