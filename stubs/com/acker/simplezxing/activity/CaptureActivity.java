// Stand-in for SimpleZXing's CaptureActivity (JCenter only, not served here; no camera): answers the text of the system property scan.result.
package com.acker.simplezxing.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

/** Finishes at once: RESULT_OK with extra "SCAN_RESULT" = scan.result, or RESULT_CANCELED when it is unset. */
public class CaptureActivity extends Activity {

    public static final String EXTRA_SCAN_RESULT = "SCAN_RESULT";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String text = System.getProperty("scan.result");
        if (text != null) {
            setResult(RESULT_OK, new Intent().putExtra(EXTRA_SCAN_RESULT, text));
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}
