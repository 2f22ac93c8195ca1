package cn.mibetia.supersdk.open;

/**
 * 退出回调
 */
public interface SuperLogoutListener {
	/**
	 * The exit is confirmed; the game ends now.
	 */
	void onGameExit();

	/**
	 * The channel has no exit dialog of its own; the game asks the player itself.
	 */
	void onGamePopExitDialog();
}
