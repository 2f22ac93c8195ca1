/*
 * Watches the activity's content view for layout passes. The private constructor takes the first
 * child of android.R.id.content, registers a global-layout listener on its ViewTreeObserver and
 * keeps the child's FrameLayout.LayoutParams. The listener and the remaining methods hand off to
 * JniLib1516364746.
 */
package cn.mibetia.supersdk.util;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

import com.bangcle.andJni.JniLib1516364746;

public class LayoutAssistant {

	private View contentView;
	private FrameLayout.LayoutParams contentLayoutParams;

	private int usableHeightPrevious;

	private LayoutAssistant(Activity activity) {
		FrameLayout content = (FrameLayout) activity
				.findViewById(android.R.id.content);

		// Requires setContentView to have run first. An empty content frame gives null here, and
		// the next line then throws NullPointerException.
		contentView = content.getChildAt(0);
		contentView.getViewTreeObserver().addOnGlobalLayoutListener(
				new ViewTreeObserver.OnGlobalLayoutListener() {

					@Override
					public void onGlobalLayout() {
						// The listener passes itself, not the LayoutAssistant, as the first array
						// element.
						JniLib1516364746.cV(new Object[]{this, 574});
					}
				});
		contentLayoutParams = (android.widget.FrameLayout.LayoutParams) contentView
				.getLayoutParams();
	}

	private void possiblyResizeContent() {
		JniLib1516364746.cV(new Object[]{this, 575});
	}

	private int computeUsableHeight() {
		return JniLib1516364746.cI(new Object[]{this, 576});
	}

	public static void assistActivity(Activity activity) {
		JniLib1516364746.cV(new Object[]{activity, 577});
	}
}
