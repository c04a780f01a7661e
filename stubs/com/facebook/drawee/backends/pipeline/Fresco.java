// Stand-in for Fresco (com.facebook.drawee): the served Fresco 1.13 cannot start under Robolectric
// (SoLoader needs native libraries), so this plain version, written for this app, hands images to Glide 3.
package com.facebook.drawee.backends.pipeline;

import android.content.Context;

/** Start-up of the image library; Glide needs none, so it only remembers the application. */
public class Fresco {
    private static Context context;

    public static void initialize(Context c) {
        context = c.getApplicationContext();
    }
}
