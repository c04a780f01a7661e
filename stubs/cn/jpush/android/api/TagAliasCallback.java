// Stand-in for JPush (cn.jpush.android.api, not served by any registry), written for this app.
// Not rebuilt: no push service runs here.
package cn.jpush.android.api;

import java.util.Set;

/** Hears the result of setAlias. */
public interface TagAliasCallback {
    void gotResult(int responseCode, String alias, Set<String> tags);
}
