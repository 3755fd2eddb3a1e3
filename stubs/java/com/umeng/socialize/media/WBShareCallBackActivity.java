/**
 * Stand-in for Umeng share's WBShareCallBackActivity (not served): the screen Weibo returns to after a
 * share. The Weibo SDK is not in this build, so there is no answer to read; it closes at once.
 */
package com.umeng.socialize.media;

import android.app.Activity;
import android.os.Bundle;

public class WBShareCallBackActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
