/*
 * Tests build WelcomeActivity, MainActivity and the screens they lead to, then check which
 * activity each path starts. They read started intents through nextStarted, which consumes one
 * intent per call, so one assertNull proves that nothing else was started. The ad link is written
 * to the app's shared preferences before a splash is built, and push payloads reach MainActivity
 * as JSON under JPushInterface.EXTRA_EXTRA. The update check needs a server reply, so that test
 * settles or waits on the looper.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.webkit.WebView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.brabedor.hongdoushopping.activity.GoodsDetailActivity;
import com.brabedor.hongdoushopping.activity.HandleVIPActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import cn.jpush.android.api.JPushInterface;

/**
 * Start-up: the splash and its ad, the main screen's tabs, the update check and opening
 * from a push.
 */
public class StartTest extends ShopTestBase {

    /**
     * Shared by the tests for preferences, the package manager and explicit intents.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void splashOpensMainByTimerOrSkip() throws Exception {
        // A splash left early (back pressed) opens nothing when its time is up.
        Robolectric.buildActivity(WelcomeActivity.class).create().destroy();
        WelcomeActivity timed = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // waitUntil gives up after 5 s, so the splash timer must finish the activity within that
        // time.
        waitUntil(timed::isFinishing);
        assertStarted(MainActivity.class, nextStarted());
        // Exactly one start: the splash destroyed above opened nothing when its timer ran out.
        assertNull(nextStarted());
        WelcomeActivity skipped = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Skipping starts MainActivity without waiting for the timer.
        click(skipped.findViewById(R.id.welcome_jump));
        assertStarted(MainActivity.class, nextStarted());
        assertTrue(skipped.isFinishing());
    }

    @Test
    public void adOpensGoodsDetailUnderTenCharactersElseWebPage() {
        // With no link saved, a tap on the bundled picture opens nothing and the splash stays.
        ActivityController<WelcomeActivity> plain = Robolectric.buildActivity(WelcomeActivity.class).setup();
        click(plain.get().findViewById(R.id.welcome_img));
        assertNull(nextStarted());
        assertFalse(plain.get().isFinishing());
        // Ended like the early-left splash above, so its timer adds no start among the intents
        // read below.
        plain.pause().stop().destroy();
        // "123456789" has nine characters, under ten, so it is passed on as a goods id.
        assertEquals("123456789", tapAd("123456789", GoodsDetailActivity.class).getStringExtra("goodsid"));
        Intent web = tapAd("http://a.b", WebviewActivity.class);
        WebviewActivity page = Robolectric.buildActivity(WebviewActivity.class, web).setup().get();
        // The web screen loads the link unchanged.
        assertEquals("http://a.b", shadowOf((WebView) page.findViewById(R.id.webview)).getLastLoadedUrl());
    }

    @Test
    public void tabsShowTheirFragment() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Tab ids and fragment tags are paired by index; home comes last, so switching back to it
        // from another tab is also checked.
        int[] tabs = {R.id.main_commodity, R.id.main_shoppingcart, R.id.main_mine, R.id.main_home};
        String[] tags = {"fenLeiFragement", "shoppingcartfragement", "minefragement", "homefragement"};
        for (int i = 0; i < tabs.length; i++) {
            click(main.findViewById(tabs[i]));
            assertTrue(((RadioButton) main.findViewById(tabs[i])).isChecked());
            for (String tag : tags) {
                Fragment fragment = main.getSupportFragmentManager().findFragmentByTag(tag);
                // The tag is the failure message, and only the clicked tab's fragment may be
                // visible.
                assertEquals(tag, tag.equals(tags[i]), fragment != null && fragment.isVisible());
            }
        }
    }

    @Test
    public void updateDialogOnlyWhenServerVersionIsAboveVersionCode() throws Exception {
        // The server answers version "1.0"; the manifest's versionCode is 1.
        Robolectric.buildActivity(MainActivity.class).setup();
        // Lets the version reply arrive; "1.0" is not above versionCode 1, so no dialog appears.
        settle();
        assertNull(ShadowDialog.getLatestDialog());
        // Lowering versionCode to 0 makes the same server answer count as newer.
        shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName()).versionCode = 0;
        Robolectric.buildActivity(MainActivity.class).setup();
        waitUntil(() -> ShadowDialog.getLatestDialog() != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("发现新的版本，建议立即去应用市场进行更新！",
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void pushOpensGoodsDetailOrVip() {
        // Type "1" opens goods detail, with the payload's id passed on as "goodsid".
        Intent detail = openFromPush("{\"type\":\"1\",\"id\":\"4\"}", GoodsDetailActivity.class);
        assertEquals("4", detail.getStringExtra("goodsid"));
        // Type "2" opens the membership screen and needs no id.
        openFromPush("{\"type\":\"2\"}", HandleVIPActivity.class);
        // Extras that hold no push payload leave the main screen as it is.
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class).putExtra("from", "share")).setup();
        // No activity was started for the unrelated extra.
        assertNull(nextStarted());
    }

    private Intent tapAd(String link, Class<?> opens) {
        // commit() writes at once, so the splash built on the next line already reads this link.
        app.getSharedPreferences("sp_demo", Context.MODE_PRIVATE).edit().putString("linurl", link).commit();
        WelcomeActivity splash = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        click(splash.findViewById(R.id.welcome_img));
        // Consumes the started intent, so the next tap starts from an empty list.
        return assertStarted(opens, nextStarted());
    }

    private Intent openFromPush(String extra, Class<?> opens) {
        Intent push = new Intent(app, MainActivity.class).putExtra(JPushInterface.EXTRA_EXTRA, extra);
        Robolectric.buildActivity(MainActivity.class, push).setup();
        return assertStarted(opens, nextStarted());
    }
}
