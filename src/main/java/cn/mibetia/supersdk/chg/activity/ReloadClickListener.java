package cn.mibetia.supersdk.chg.activity;

import android.view.View;

import com.bangcle.andJni.JniLib1516364746;

/**
 * View click handler bound to the web pay screen, forwarding the view under its own index.
 */
class ReloadClickListener implements View.OnClickListener {

    final UnionWebPayActivity activity;

    ReloadClickListener(UnionWebPayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        JniLib1516364746.cV(new Object[]{this, view, 456});
    }
}
