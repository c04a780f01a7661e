// Stand-in for JPush (cn.jpush.android.api, not served by any registry), written for this app.
// Not rebuilt: no push service runs here.
package cn.jpush.android.api;

import android.content.Context;

/** The push entry points the app uses: the extras key of a push's JSON, and setAlias. */
public class JPushInterface {
    /** The key under which a push's JSON arrives in the opened activity's extras. */
    public static final String EXTRA_EXTRA = "cn.jpush.android.EXTRA";

    /** Accepts the alias; with no push service there is nothing to register it with or to report. */
    public static void setAlias(Context context, String alias, TagAliasCallback callback) {
    }
}
