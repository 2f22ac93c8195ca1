/*
 * Keeps the login screen's remembered accounts as a JSON array of objects with "account",
 * "password" and "token" keys, in one file under the app's files folder. Every public method is
 * static and synchronized on the class. saveAccount and removeAccount each load the whole list,
 * change it in memory and write all of it back, so the read, change and write of one call never
 * interleave with another call's. Read and write failures are printed and swallowed.
 */
package com.rensavex.platform.dialog;

import android.content.Context;
import android.text.TextUtils;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 记住的账号列表 for the login screen's drop-down, most recently used first. It is kept as a JSON
 * array in a file of the app's own files folder. When the file cannot be read or written the list
 * is simply empty or unchanged.
 */
public class AccountStore {

	/**
	 * Resolved against Context.getFilesDir() in getFile, so the file is private to the app.
	 */
	private static final String FILE_NAME = "accounts.dat";

	/**
	 * Index 0 is the account saved most recently, because saveAccount inserts at the front.
	 */
	public List<AccountStore2> accounts = new ArrayList<AccountStore2>();

	private static File getFile(Context context) {
		return new File(context.getFilesDir(), FILE_NAME);
	}

	/**
	 * @return the remembered accounts, or null when none are stored
	 */
	public static synchronized AccountStore loadAccounts(Context context) {
		File file = getFile(context);
		// A missing file gives null rather than an empty store, so callers must check for null.
		if (!file.exists()) {
			return null;
		}
		AccountStore store = new AccountStore();
		InputStream in = null;
		try {
			in = new FileInputStream(file);
			// Gathers the whole file in 1024-byte chunks and only then decodes it as UTF-8. This
			// keeps a multi-byte character from being split across two reads.
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[1024];
			int len;
			while ((len = in.read(buffer)) != -1) {
				out.write(buffer, 0, len);
			}
			JSONArray array = new JSONArray(out.toString("UTF-8"));
			for (int i = 0; i < array.length(); i++) {
				// getJSONObject throws when an element is not an object. Entries added before that
				// element stay in the list, so a partly bad array yields a partial list.
				JSONObject item = array.getJSONObject(i);
				// optString gives an empty string for a missing key, so an entry without a token
				// still loads.
				store.accounts.add(new AccountStore2(item.optString("account"),
						item.optString("password"), item.optString("token")));
			}
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			close(in);
		}
		// An empty array, or a file that could not be read at all, reads the same as no file:
		// null.
		return store.accounts.isEmpty() ? null : store;
	}

	/**
	 * Puts the account first in the list, replacing an entry of the same name.
	 */
	public static synchronized void saveAccount(Context context, String account,
			String password, String token) {
		// A null or empty name is neither saved nor written.
		if (TextUtils.isEmpty(account)) {
			return;
		}
		// The nested call takes the same class lock again, which is allowed because Java monitors
		// are reentrant.
		AccountStore store = loadAccounts(context);
		if (store == null) {
			store = new AccountStore();
		}
		// Dropping the old entry first keeps names unique. For example, with [b, a], saving a
		// gives [a, b].
		store.remove(account);
		store.accounts.add(0, new AccountStore2(account, password, token));
		store.write(context);
	}

	public static synchronized void removeAccount(Context context, String account) {
		AccountStore store = loadAccounts(context);
		// The file is rewritten only when an entry was actually removed.
		if (store != null && store.remove(account)) {
			store.write(context);
		}
	}

	/**
	 * Removes the first entry whose name equals the given one and reports whether it found one.
	 */
	private boolean remove(String account) {
		for (int i = 0; i < accounts.size(); i++) {
			if (accounts.get(i).account.equals(account)) {
				accounts.remove(i);
				return true;
			}
		}
		return false;
	}

	/**
	 * Serializes the whole list and replaces the file's contents.
	 */
	private void write(Context context) {
		OutputStream out = null;
		try {
			JSONArray array = new JSONArray();
			for (AccountStore2 item : accounts) {
				JSONObject json = new JSONObject();
				json.put("account", item.account);
				json.put("password", item.password);
				json.put("token", item.token);
				array.put(json);
			}
			File file = getFile(context);
			File dir = file.getParentFile();
			if (dir != null && !dir.exists()) {
				dir.mkdirs();
			}
			// A FileOutputStream opened without append truncates the file, so stale entries never
			// remain.
			out = new FileOutputStream(file);
			out.write(array.toString().getBytes("UTF-8"));
		} catch (IOException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
		} finally {
			close(out);
		}
	}

	/**
	 * Null-tolerant because the stream stays null when opening it threw.
	 */
	private static void close(java.io.Closeable c) {
		if (c != null) {
			try {
				c.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	}
}
