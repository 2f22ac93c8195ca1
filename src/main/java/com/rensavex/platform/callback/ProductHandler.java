/*
 * Turns an HTTP response body into a paged list of apps for a ResultCallback. The body is
 * URL-decoded and parsed as JSON, and its "status" picks the path: 200 fills an AppPageResult and
 * calls onSuccess, while any other status reports the "error" code and "msg" through onError.
 * Parse failures and transport errors also reach onError.
 */
package com.rensavex.platform.callback;

import com.rensavex.platform.model.App;
import com.rensavex.platform.model.AppPageResult;
import com.rensavex.platform.util.JsonUtils;
import com.rensavex.platform.util.StringUtils;

import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProductHandler implements HttpCallback {
	private ResultCallback callback;
	public ProductHandler(ResultCallback callback) {
		this.callback = callback;
	}

	@Override
	public void onResponse(String json, Object obj) {
		if (StringUtils.isEmpty(json) == false) {
			try {
				// If decoding fails, the trace is printed and the undecoded text is parsed as it
				// is.
				json = URLDecoder.decode(json, "UTF-8");
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		try {
			// An empty body skips decoding and fails to parse here, so it ends in the catch below.
			JSONObject jsonObject = new JSONObject(json);
			int status = jsonObject.getInt("status");
			AppPageResult productInfo = new AppPageResult();
			productInfo.setStatus(status);
			if (200 == status) {
				productInfo.setTotalPage(JsonUtils.getInt(jsonObject,
						"totalpage"));
				JSONArray jsonArr = jsonObject.getJSONArray("app");
				List<App> appInfos = new ArrayList<App>();
				// Each array entry becomes one App, kept in array order.
				for (int i = 0; i < jsonArr.length(); i++) {
					JSONObject object = jsonArr.getJSONObject(i);
					App appInfo = new App();
					appInfo.setId(JsonUtils.getInt(object, "id"));
					appInfo.setIconUrl(JsonUtils.getString(object, "iconurl"));
					appInfo.setName(JsonUtils.getString(object, "name"));
					appInfo.setDescription(JsonUtils.getString(object,
							"description"));
					appInfo.setDownloadUrl(JsonUtils.getString(object,
							"downloadurl"));
					appInfo.setVersion(JsonUtils.getString(object, "version"));
					appInfos.add(appInfo);
				}
				productInfo.setApps(appInfos);
				callback.onSuccess(productInfo);
			} else {
				// A missing "error" or "msg" key throws and lands in the catch below.
				productInfo.setErrorCode(jsonObject.getInt("error"));
				callback.onError(productInfo.getErrorCode(), jsonObject.getString("msg"));
			}
		} catch (JSONException e) {
			e.printStackTrace();
			// Every JSON failure is reported with code 0 and the parser's message.
			callback.onError(0, e.getMessage());
		}

	}

	@Override
	public void onError(int type, Exception e) {
		// Transport failures keep their type and pass on only the exception message.
		callback.onError(type, e.getMessage());
	}
}
