package cn.mibetia.supersdk.activity;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;

import cn.mibetia.supersdk.fragment.BaseConvertFragment;
import cn.mibetia.supersdk.fragment.ConvertRegisterAccountFragment;
import cn.mibetia.supersdk.fragment.ConvertRegisterPhoneFragment;
import cn.mibetia.supersdk.util.ResourceUtils;

/**
 * 账号转正 host: shows the convert fragment the extra CONVERT_TYPE_KEY names (by phone with
 * CONVERT_PHONE, else by name and password) for the account of RegisterBakActivity.OPEN_ID_KEY
 * (the logged-in one without it).
 */
public class ConvertMainActivity extends Activity {

    /**
     * Any value other than CONVERT_PHONE, or no extra at all, picks the name-and-password form.
     */
    public static final String CONVERT_TYPE_KEY = "CONVERT_TYPE";

    public static final String CONVERT_PHONE = "phone";

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(ResourceUtils.getResourceId(this, "ewan_supersdk_activity_convert_main",
                ResourceUtils.TYPE_LAYOUT));
        // Only on the first creation. After a recreate the fragment manager restores the fragment,
        // and adding it again would stack a second one.
        if (savedInstanceState == null) {
            BaseConvertFragment fragment = CONVERT_PHONE.equals(getIntent().getStringExtra(CONVERT_TYPE_KEY))
                    ? new ConvertRegisterPhoneFragment() : new ConvertRegisterAccountFragment();
            getFragmentManager().beginTransaction().add(ResourceUtils.getResourceId(this,
                    "ewan_supersdk_transform_main_fl", ResourceUtils.TYPE_ID), fragment).commit();
        }
    }
}
