package cn.mibetia.supersdk.chg.activity;

import android.view.View;
import android.widget.AdapterView;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Row click handler for the pay type list; the clicked position and row id are forwarded with the
 * screen.
 */
class PayTypeItemClickListener implements AdapterView.OnItemClickListener {

	final PayCenterActivity activity;

	PayTypeItemClickListener(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		JniLib1516364746.cV(new Object[]{this, parent, view, position, id, 425});
	}
}
