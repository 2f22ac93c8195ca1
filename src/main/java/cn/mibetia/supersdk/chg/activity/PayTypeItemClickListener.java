package cn.mibetia.supersdk.chg.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * Row click handler for the pay type list: choosing a pay type pays with it.
 */
class PayTypeItemClickListener implements AdapterView.OnItemClickListener {

	final PayCenterActivity activity;

	PayTypeItemClickListener(PayCenterActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The list checks the row itself (single choice); the screen pays with the checked type.
		this.activity.startPayment();
	}
}
