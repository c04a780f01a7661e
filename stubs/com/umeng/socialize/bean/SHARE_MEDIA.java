// Stand-in for Umeng share 6.x (com.umeng.socialize, not served by any registry), written for this app.
// Not rebuilt: no share client exists here, so nothing is ever shared.
package com.umeng.socialize.bean;

import com.umeng.socialize.shareboard.SnsPlatform;

/** The share platforms the app offers, with the names the chooser shows. */
public enum SHARE_MEDIA {
    WEIXIN("微信"),
    WEIXIN_CIRCLE("微信朋友圈");

    private final String showWord;

    SHARE_MEDIA(String showWord) {
        this.showWord = showWord;
    }

    /** The chooser entry of this platform. */
    public SnsPlatform toSnsPlatform() {
        SnsPlatform platform = new SnsPlatform();
        platform.mKeyword = name();
        platform.mShowWord = showWord;
        return platform;
    }
}
