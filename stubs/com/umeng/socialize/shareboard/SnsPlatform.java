// Stand-in for Umeng share 6.x (com.umeng.socialize, not served by any registry), written for this app.
// Not rebuilt: no share client exists here, so nothing is ever shared.
package com.umeng.socialize.shareboard;

/** One entry of the share chooser: a keyword and the name shown. */
public class SnsPlatform {
    public String mKeyword;
    public String mShowWord;
}
