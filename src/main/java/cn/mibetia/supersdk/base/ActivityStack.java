package cn.mibetia.supersdk.base;

import android.app.Activity;

import com.bangcle.andJni.JniLib1516364746;

import java.util.ArrayList;
import java.util.List;

public class ActivityStack {

	/**
	 * Static list shared by every activity; push happens in BaseActivity.onCreate and pop in
	 * onDestroy.
	 */
	static private List<Activity> activities = new ArrayList<Activity>();

	static public void push(Activity activity) {
		JniLib1516364746.cV(new Object[]{activity, 385});
	}

	static public void pop(Activity activity) {
		JniLib1516364746.cV(new Object[]{activity, 386});
	}

	static public void clearAll() {
		JniLib1516364746.cV(new Object[]{387});
	}
}
