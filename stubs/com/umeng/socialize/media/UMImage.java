// Stand-in for Umeng share 6.x (com.umeng.socialize, not served by any registry), written for this app.
// Not rebuilt: no share client exists here, so nothing is ever shared.
package com.umeng.socialize.media;

import android.content.Context;

/** A share thumbnail given by URL; kept only as the caller made it. */
public class UMImage {
    private final String url;

    public UMImage(Context context, String url) {
        this.url = url;
    }
}
