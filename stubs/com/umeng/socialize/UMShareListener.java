// Stand-in for Umeng share 6.x (com.umeng.socialize, not served by any registry), written for this app.
// Not rebuilt: no share client exists here, so nothing is ever shared.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

/** Hears how a share went; here only onError is ever called. */
public interface UMShareListener {
    void onStart(SHARE_MEDIA platform);

    void onResult(SHARE_MEDIA platform);

    void onError(SHARE_MEDIA platform, Throwable t);

    void onCancel(SHARE_MEDIA platform);
}
