/*
 * onComplete builds a ResponseInit from the reply text, which arrives in the parameter named url.
 * handleInitResponse and three private helpers hand their arguments, with a fixed number, to
 * JniLib1516364746.cV or cI.
 */
package cn.mibetia.supersdk.listener;

import android.content.Context;

import cn.mibetia.supersdk.bridge.JsonFields;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.IHttpListener;
import cn.mibetia.supersdk.openinternal.ResponseInit;
import cn.mibetia.supersdk.util.ErrorCode;

import com.bangcle.andJni.JniLib1516364746;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reads the server's init reply (see SuperService): status ErrorCode.CODE_OK gives the ResponseInit
 * made from "data" to the callback; any other status fails with the server's code and "msg".
 */
public class InitResponseHttpListener implements IHttpListener {
	private static final String KEY_STATUS = "status";
	private static final String KEY_MSG = "msg";
	private static final String KEY_DATA = "data";

	Context context;
	private Callback callback;

	public InitResponseHttpListener(Context ctx, Callback callback) {
		this.context = ctx;
		this.callback = callback;
	}

	@Override
	public void onComplete(String url, Object response) {
		ResponseInit init = new ResponseInit();
		try {
			JSONObject json = new JSONObject(url);
			// A reply without a status is read as ERROR_DATA_INVALID.
			int status = JsonFields.getInt(json, KEY_STATUS, ErrorCode.ERROR_DATA_INVALID);
			if (status != ErrorCode.CODE_OK) {
				callback.onFail(status, JsonFields.getString(json, KEY_MSG, ""));
				return;
			}
			// An absent "data" becomes an empty object. A success reply without it still reaches
			// onSuccess, with every URL and text set to "" and noticeflag set to 0.
			JSONObject data = JsonFields.getJSONObject(json, KEY_DATA, new JSONObject());
			init.setGameUrl(JsonFields.getString(data, "gameurl", ""));
			init.setUpdateurl(JsonFields.getString(data, "updateurl", ""));
			init.setNoticeUrl(JsonFields.getString(data, "noticeurl", ""));
			init.setNoticeFlag(JsonFields.getInt(data, "noticeflag", 0));
			init.setNoticeTitle(JsonFields.getString(data, "noticetitle", ""));
			init.setServicePhone(JsonFields.getString(data, "servicephone", ""));
		} catch (JSONException e) {
			// Reached when the reply text cannot be parsed, so the generic network text is sent
			// instead of a server message.
			callback.onFail(ErrorCode.ERROR_NETWORK_REQUEST, ErrorCode.getErrorMessage(ErrorCode.ERROR_NETWORK_REQUEST));
			return;
		}
		callback.onSuccess(init);
	}

	public static void handleInitResponse(ResponseInit init) {
		JniLib1516364746.cV(new Object[]{init,12});
	}

	private void notifyComplete() {
		JniLib1516364746.cV(new Object[]{this,13});
	}

	private void handleFlag(boolean flag) {
		JniLib1516364746.cV(new Object[]{this,flag,14});
	}

	private int computeCode(int value) {
		// Returns the int that JniLib1516364746.cI gives for this instance, the value and a fixed
		// number.
		return JniLib1516364746.cI(new Object[]{this,value,15});

	}

	@Override
	public void onException(int errorCode, Exception exception) {
		String msg = ErrorCode.getErrorMessage(errorCode);
		// Unlike CallbackHttpListener, the text registered for errorCode comes first. The
		// exception's message is used only when that lookup gives null, and String.valueOf turns a
		// null message into "null".
		callback.onFail(errorCode, msg != null ? msg : String.valueOf(exception.getMessage()));
	}

}
