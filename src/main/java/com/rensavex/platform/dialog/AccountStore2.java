package com.rensavex.platform.dialog;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

/**
 * 一条记住的账号: name, password and access token. save/load keep the account used last in the
 * app's own preferences; the list of all remembered accounts is AccountStore.
 * An account logged in by token is kept with an empty password, and the other way round.
 */
public class AccountStore2 {

	private static final String PREFS_NAME = "myou_last_account";
	private static final String KEY_ACCOUNT = "account";
	private static final String KEY_PASSWORD = "password";
	private static final String KEY_TOKEN = "token";

	public String account;
	public String password;
	public String token;

	public AccountStore2(String account, String password, String token) {
		this.account = account;
		// Null password or token become "", so neither the JSON nor the preferences ever hold
		// null.
		this.password = password == null ? "" : password;
		this.token = token == null ? "" : token;
	}

	/**
	 * Remembers this account as the one used last.
	 */
	public static void save(Context context, String account, String password, String token) {
		if (TextUtils.isEmpty(account)) {
			return;
		}
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		// commit writes synchronously and returns only after the values are stored.
		prefs.edit().putString(KEY_ACCOUNT, account)
				.putString(KEY_PASSWORD, password == null ? "" : password)
				.putString(KEY_TOKEN, token == null ? "" : token)
				.commit();
	}

	/**
	 * @return the account used last, or null when none was saved
	 */
	public static AccountStore2 load(Context context) {
		SharedPreferences prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
		String account = prefs.getString(KEY_ACCOUNT, "");
		// A missing name and an empty name both mean nothing was saved, because save never stores
		// an empty name.
		if (TextUtils.isEmpty(account)) {
			return null;
		}
		return new AccountStore2(account, prefs.getString(KEY_PASSWORD, ""),
				prefs.getString(KEY_TOKEN, ""));
	}
}
