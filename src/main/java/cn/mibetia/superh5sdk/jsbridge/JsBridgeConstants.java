/*
 * Names shared by the page-to-Android bridge. Action strings say what is asked, and KEY_ strings
 * name the JSON fields that go with it. Replies carry a KEY_STATUS code from RESULT_CODE_0 to
 * RESULT_CODE_2 plus a KEY_MSG text. All values are case-sensitive string keys, so a spelling
 * change here has to match the page side.
 */
package cn.mibetia.superh5sdk.jsbridge;

/**
 * js 与 android 通信的key 和 value
 */
public class JsBridgeConstants {

	// js 与Android Actionkey 用于传递action
	public static final String ACTION_AND_TO_WEB = "AND2Web";
	public static final String ACTION_WEB_TO_AND = "Web2AND";
	// 获取javascript和android交互的类名 用于让js调用android方法
	public static final String JS_INTERFACE_NAME = "H5SdkListener";// 与h5确定的名字

	// 常用的通信返回常量
	public static final String KEY_STATUS = "status";
	/**
	 * KEY_STATUS holds one of the RESULT_CODE_ values below, and KEY_MSG holds the matching text.
	 */
	public static final String KEY_MSG = "msg";
	// 常用的通信返回常量的值
	public static final int RESULT_CODE_0 = 0;// 失败
	public static final int RESULT_CODE_1 = 1;// 成功
	public static final int RESULT_CODE_2= 2;//取消

	// js传给Android 的action 名称
	public static final String ACTION_LOGIN = "Login";
	public static final String ACTION_SWITCH_ACCOUNT_SUCCESS = "SwitchAccountSuccess";
	public static final String ACTION_PAY = "Pay";
	public static final String ACTION_SAVE_UGAME_DATA = "SaveUGameData";
	public static final String ACTION_HAS_SWITCH_ACCOUNT = "HasSwitchAccount";
	public static final String ACTION_SHOW_UC_ICON = "ShowUcIcon";
	//action 补充-----------
	public static final String ACTION_SWITCH_ACCOUNT = "SwitchAccount";//切换账号
	public static final String ACTION_ENTER_USER_CENTER = "EnterUserCenter";//用户中心
	public static final String ACTION_EXIT = "Exit";//退出游戏
	public static final String ACTION_GET_TP_UID = "GetTpUid";//获取账号ID
	public static final String ACTION_TOAST = "Toast";//消息提示
	
	
	// Android Dialog 和 支付相关的 key-----------------------------------------------------------
	/**登录的时候传入*/
	public static final String KEY_OPEN_ID = "OpenId";
	public static final String KEY_TOKEN = "Token";
	public static final String KEY_SIGN = "Sign";
	/**游戏设置区号的时候传入*/
	public static final String KEY_AREA_ID = "AreaId";

	
	/**支付的时候传入*/
	public static final String KEY_TYPE = "Type";
	public static final String KEY_BILL = "Bill";
	public static final String KEY_PRODUCT_NAME = "ProductName";// js传入,支付时用
	public static final String KEY_PRODUCT_NUM = "ProductNum";// js传入，支付用
	public static final String KEY_SERVER_ID = "ServerId";// js传入
	public static final String KEY_CUSTOM_INFO = "CustomInfo";//javascript给,java要用
	/**
	 * Spelled "Datatype" with a lower-case t, unlike the other keys, and it is matched exactly as
	 * spelled.
	 */
	public static final String KEY_DATA_TYPE = "Datatype";// 游戏给
	public static final String KEY_ROLE_ID = "RoleID";// 游戏给
	public static final String KEY_ROLE_NAME = "RoleName";// 游戏给
	public static final String KEY_ROLE_LEVEL = "RoleLevel";// 游戏给
	/**
	 * Differs from KEY_SERVER_ID only by the capital D; JSON keys are case-sensitive, so
	 * "ServerId" and "ServerID" are read as two separate fields.
	 */
	public static final String KEY_SERVER_ID_LEGACY = "ServerID";
	public static final String KEY_SERVER_NAME = "ServerName";// 游戏给
	public static final String KEY_EXTEND = "Extend";// 游戏给
	public static final String KEY_EXTRA_MAP = "ExtraMap";

	// AndoridDialog 通用key--------------------------------------------------------------------------
	public static final String KEY_SHOW_TIPS = "ShowTips";
	public static final String KEY_TEXT = "Text";
	/**
	 * Same string as KEY_TEXT, so either constant reads and writes the same entry.
	 */
	public static final String KEY_TEXT_ALT = "Text";
	public static final String KEY_DELAY = "Delay";
}
