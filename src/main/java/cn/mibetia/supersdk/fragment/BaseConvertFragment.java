package cn.mibetia.supersdk.fragment;

import android.app.Fragment;
import android.view.View;

import cn.mibetia.supersdk.activity.RegisterBakActivity;
import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.bridge.SuperPfiSdk;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.open.SuperLoginListener;
import cn.mibetia.supersdk.open.SuperRoleBindInfo;
import cn.mibetia.supersdk.util.FileNameUtil;
import cn.mibetia.supersdk.util.ResourceUtils;

/**
 * Base of the account-convert fragments.
 */
public abstract class BaseConvertFragment extends Fragment {

	/**
	 * Layout the fragment inflates.
	 */
	protected abstract int getLayoutId();

	/**
	 * True once the inputs allow the register button.
	 */
	public abstract boolean isRegisterEnabled();

	/**
	 * The view of the Super SDK id name under root.
	 */
	protected View findView(View root, String name) {
		// Looked up by name through ResourceUtils rather than a compiled R id.
		return root.findViewById(ResourceUtils.getResourceId(getActivity(), name, ResourceUtils.TYPE_ID));
	}

	/**
	 * The Super SDK drawable of the name.
	 */
	protected int drawableId(String name) {
		return ResourceUtils.getResourceId(getActivity(), name, ResourceUtils.TYPE_DRAWABLE);
	}

	/**
	 * The account converted: the host's open id extra (as RegisterBakActivity reads it), else
	 * the logged-in one.
	 */
	protected String getOpenId() {
		// A missing or empty extra falls back to the cached login; with neither, the result is
		// null.
		String openId = getActivity().getIntent().getStringExtra(RegisterBakActivity.OPEN_ID_KEY);
		if (FileNameUtil.isEmpty(openId)) {
			SuperLogin login = CacheData.getInstance().getLogin(getActivity());
			openId = login == null ? null : login.getOpenId();
		}
		return openId;
	}

	/**
	 * The server of the role the game gave the SDK; null without one.
	 */
	protected String getServerId() {
		SuperRoleBindInfo role = SuperPfiSdk.getInstance().getRoleBindInfo();
		return role == null ? null : role.getServerId();
	}

	/**
	 * The success dialog's button text: 进入游戏 when the game listens for the login, else 确定.
	 */
	protected String confirmText() {
		return SuperPfiSdk.getInstance().getLoginListener() != null ? "进入游戏" : "确定";
	}

	/**
	 * After a convert: the game's login listener gets the converted account, which goes on
	 * playing, and the host closes (as RegisterBakActivity.submitRegister).
	 */
	void finishConvert() {
		SuperLogin login = CacheData.getInstance().getLogin(getActivity());
		SuperLoginListener listener = SuperPfiSdk.getInstance().getLoginListener();
		// The game hears the login only when both a cached login and a listener exist.
		if (login != null && listener != null) {
			listener.onLoginSuccess(login);
		}
		// The host closes in every case, even when nobody was told.
		getActivity().finish();
	}
}
