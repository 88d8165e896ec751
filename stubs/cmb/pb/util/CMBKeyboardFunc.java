/*
 * Stand-in for CMBKeyboardFunc of the China Merchants Bank secure keyboard library (cmb.pb.util),
 * a billing stand-in. The bank's keyboard is not available here, so HandleUrlCall never takes
 * over a "cmbkeyboard" URL: it returns false and the WebView goes on as if no keyboard existed.
 */
package cmb.pb.util;

import android.app.Activity;
import android.webkit.WebView;

public class CMBKeyboardFunc {

    public CMBKeyboardFunc(Activity activity) {
        // The bank keyboard would be shown over this activity; there is none to set up here.
    }

    /** Returns true when the keyboard handled the URL; without the bank keyboard it never does. */
    public boolean HandleUrlCall(WebView webView, String url) {
        return false;
    }
}
