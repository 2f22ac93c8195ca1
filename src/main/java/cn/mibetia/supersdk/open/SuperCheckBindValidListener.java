package cn.mibetia.supersdk.open;

/**
 * 角色绑定有效性查询回调
 */
public interface SuperCheckBindValidListener {
	/**
	 * The code sent to the player's phone was checked by the server.
	 */
	void onCheckSuccess();

	/**
	 * Called instead of onCheckSuccess when the check does not pass.
	 */
	void onCheckFail(String msg);
}
