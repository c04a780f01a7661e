// Stand-in for Umeng share 6.x (com.umeng.socialize, not served by any registry), written for this app.
// Not rebuilt: no share client exists here, so nothing is ever shared.
package com.umeng.socialize;

/** Content for one board entry; it holds nothing since nothing is shared. */
public class ShareContent {
}
