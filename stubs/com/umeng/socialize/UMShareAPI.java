// Stand-in for Umeng share 6.x (com.umeng.socialize, not served by any registry), written for this app.
// Not rebuilt: no share client exists here, so nothing is ever shared.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

/** Receives the activity results a share client would answer with; there are none here. */
public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
