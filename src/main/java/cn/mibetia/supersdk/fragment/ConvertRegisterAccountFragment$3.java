package cn.mibetia.supersdk.fragment;

import cn.mibetia.supersdk.openinternal.Callback;
import cn.mibetia.supersdk.openinternal.Response;

import com.bangcle.andJni.JniLib1516364746;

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
        JniLib1516364746.cV(new Object[]{this, code, msg, 913});
    }

    @Override
    public void onSuccess(Response res) {
        JniLib1516364746.cV(new Object[]{this, res, 914});
    }
}
