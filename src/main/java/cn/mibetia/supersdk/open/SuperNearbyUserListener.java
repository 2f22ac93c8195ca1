/*
 * Told when the nearby-user view the channel opened is closed.
 */
package cn.mibetia.supersdk.open;

/**
 * 附近用户界面回调
 */
public interface SuperNearbyUserListener {
	void onCloseView();
}
