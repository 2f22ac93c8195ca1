package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * View click handler bound to the web pay screen; the clicked view is forwarded.
 */
class ActionClickListener implements View.OnClickListener {

    final UnionWebPayActivity activity;

    ActionClickListener(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JniLib1516364746.cV(new Object[]{this, view, 455});
    }
}
