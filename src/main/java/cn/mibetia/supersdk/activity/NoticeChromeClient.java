package cn.mibetia.supersdk.activity;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.bangcle.andJni.JniLib1516364746;

/**
 * Passes page progress and title changes to native code under indexes 112 and 113.
 */
class NoticeChromeClient extends WebChromeClient {

    final NoticeActivity activity;

    NoticeChromeClient(final NoticeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(final WebView view, final int newProgress) {
        JniLib1516364746.cV(new Object[]{this, view, newProgress, 112});
    }

    @Override
    public void onReceivedTitle(final WebView view, final String title) {
        JniLib1516364746.cV(new Object[]{this, view, title, 113});
    }
}
