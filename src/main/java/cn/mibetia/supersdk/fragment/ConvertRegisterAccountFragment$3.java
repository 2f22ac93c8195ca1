package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.bridge.CacheData;
import cn.mibetia.supersdk.open.SuperLogin;
import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Request callback that captures the account name and password sent, so the result can be matched
 * to them.
 */
class ConvertRegisterAccountFragment$3 implements Callback {
    final ConvertRegisterAccountFragment val$fragment;
    final String val$username;
    final String val$password;

    /**
     * The captured values are final and do not follow later edits to the inputs.
     */
    ConvertRegisterAccountFragment$3(ConvertRegisterAccountFragment fragment, String username, String password) {
        val$fragment = fragment;
        val$username = username;
        val$password = password;
    }

    @Override
    public void onFail(int code, String msg) {
        ConvertRegisterAccountFragment.access$500(val$fragment, "转正失败", msg == null ? "注册失败" : msg);
    }

    @Override
    public void onSuccess(Response res) {
        // The login takes the name the server answers (the one sent without an answer).
        String username = val$username;
        try {
            if (res.getData() != null) {
                username = new JSONObject(res.getData()).optString("username", val$username);
            }
        } catch (JSONException e) {
            // The name sent stays.
        }
        SuperLogin login = CacheData.getInstance().getLogin(val$fragment.getActivity());
        if (login != null && login.getOpenId() != null && login.getOpenId().equals(val$fragment.getOpenId())) {
            login.setUsername(username);
            CacheData.getInstance().setLogin(val$fragment.getActivity(), login);
        }
        ConvertRegisterAccountFragment.access$400(val$fragment);
    }
}
