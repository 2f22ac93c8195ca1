package cn.mibetia.supersdk.fragment;

import android.app.Fragment;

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
}
