/*
 * Checks the home tab of MainActivity against the test server, reading the same endpoints through
 * serverGet so expected values come from the server's reply rather than fixed copies. Tests build
 * MainActivity with Robolectric, wait for the reply to be bound, then check views, stored
 * preferences and started intents. Several tests only feed the screens unusual input, such as a
 * reply without ads, an empty banner list or a torn-down activity, and pass if nothing throws.
 * field() reads one string member of one array element.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brabedor.hongdoushopping.activity.GoodsDetailActivity;
import com.brabedor.hongdoushopping.activity.GoodsListActivity;
import com.brabedor.hongdoushopping.activity.activityadapter.FmPagerAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.Home_shoppingdianqiAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.HomefoodsAdapter;
import com.brabedor.hongdoushopping.bean.HomenewPageBean;
import com.brabedor.hongdoushopping.fragement.home.Homefragement;
import com.brabedor.hongdoushopping.fragement.newhome.NewHomeFragment;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.time.Duration;
import java.util.Collections;

/**
 * The home tab against the server stand-in: the home data, its shortcuts and cards, and a brand
 * tab's grid.
 */
public class HomeTest extends ShopTestBase {

    /**
     * The application context, used for preferences and to build views directly.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void homeShowsServerData() throws Exception {
        JsonObject data = serverGet("/Home/default/home").getAsJsonObject("data");
        JsonArray cards = data.getAsJsonArray("experiences_command");
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TextView firstCard = main.findViewById(R.id.home_experience_one_title);
        // The first experience card's title showing marks the home reply as bound.
        waitUntil(() -> firstCard.getText().toString().equals(field(cards, 0, "goods_title")));
        // Prices show as ¥, the raw goods_rprice and a trailing space.
        assertEquals("¥" + field(cards, 2, "goods_rprice") + " ",
                ((TextView) main.findViewById(R.id.home_experience_three_price)).getText().toString());
        // One recommend row per recommends_command entry and one banner child per bannel_image
        // entry.
        assertEquals(data.getAsJsonArray("recommends_command").size(),
                ((RecyclerView) main.findViewById(R.id.home_Recommend_rv)).getAdapter().getItemCount());
        assertEquals(data.getAsJsonArray("bannel_image").size(),
                ((LinearLayout) main.findViewById(R.id.home_head_banner_ll)).getChildCount());
        // The first ad is kept for the splash.
        assertEquals(field(data.getAsJsonArray("ads"), 0, "link"),
                app.getSharedPreferences("sp_demo", Context.MODE_PRIVATE).getString("linurl", ""));
        click(main.findViewById(R.id.home_two_rl));
        // The second card opens the detail of its own goods_id.
        assertEquals(field(cards, 1, "goods_id"), assertStarted(GoodsDetailActivity.class, nextStarted()).getStringExtra("goodsid"));
        click(main.findViewById(R.id.home_five));
        // This shortcut opens the goods list for category 91.
        assertEquals("91", assertStarted(GoodsListActivity.class, nextStarted()).getStringExtra("goods_category"));
        // Back from another screen, the banner turns again.
        ViewPager banner = (ViewPager) ((ViewGroup) main.findViewById(R.id.home_mzbanner)).getChildAt(0);
        // Pausing and resuming mimics coming back from another screen; after 3 seconds of main
        // looper time the banner has reached page 1.
        controller.pause().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(1, banner.getCurrentItem());
    }

    @Test
    public void homeRepliesAfterLeavingAreDropped() throws Exception {
        // The user leaves before the home page's two replies come.
        Robolectric.buildActivity(MainActivity.class).create().start().stop().destroy();
        // No assertion: the test passes when the late replies are handled without throwing after
        // the activity is gone.
        settle();
    }

    @Test
    public void homeTakesAReplyWithoutAds() throws Exception {
        JsonObject reply = serverGet("/Home/default/home");
        // The server's reply, with its ads replaced by an empty array, is handed straight to the
        // home fragment; passing means no exception.
        reply.getAsJsonObject("data").add("ads", new JsonArray());
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((Homefragement) main.getSupportFragmentManager().findFragmentByTag("homefragement"))
                .setnewHomepageData(new Gson().fromJson(reply, HomenewPageBean.class));
    }

    @Test
    public void shelvesShowShortListsWhole() {
        RecyclerView wines = new RecyclerView(app), foods = new RecyclerView(app);
        wines.setLayoutManager(new LinearLayoutManager(app));
        foods.setLayoutManager(new LinearLayoutManager(app));
        // Two and three empty beans; each adapter must show every item rather than a fixed count.
        wines.setAdapter(new Home_shoppingdianqiAdapter(app, Collections.nCopies(2, new HomenewPageBean.DataBean.WinesCommandBean())));
        foods.setAdapter(new HomefoodsAdapter(app, Collections.nCopies(3, new HomenewPageBean.DataBean.FoodsCommandBean())));
        showAll(wines);
        showAll(foods);
        assertEquals(2, wines.getChildCount());
        assertEquals(3, foods.getChildCount());
    }

    @Test
    public void newHomeTakesAnEmptyBannerList() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        NewHomeFragment newHome = new NewHomeFragment();
        main.getSupportFragmentManager().beginTransaction().add(newHome, "newHome").commitNow();
        // A success reply whose banner list is empty; the test passes when this call does not
        // throw.
        newHome.onSuccess("{\"data\":{\"bannel_image\":[]}}", 403);
    }

    @Test
    public void brandTabShowsItsGoodsGrid() throws Exception {
        // The grid should hold as many goods as this list for the queried name, in the same order,
        // which the click on position 1 checks.
        JsonArray goods = serverGet("/home/newgoods/list_list?goods_name=茅台").getAsJsonArray("data");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((TabLayout) main.findViewById(R.id.home_tab)).getTabAt(2).select();
        // Runs the tab switch so the pager's third page is created before its view is read.
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = main.findViewById(R.id.home_vp);
        RecyclerView grid = ((FmPagerAdapter) pager.getAdapter()).getItem(2).getView()
                .findViewById(R.id.home_fenlei_rv);
        waitUntil(() -> grid.getAdapter().getItemCount() == goods.size());
        assertTrue(goods.size() > 1);
        // Clicking the second cell opens that goods' detail, showing the grid keeps the server's
        // order.
        click(grid.findViewHolderForAdapterPosition(1).itemView);
        assertEquals(field(goods, 1, "goods_id"), assertStarted(GoodsDetailActivity.class, nextStarted()).getStringExtra("goodsid"));
    }

    private static String field(JsonArray array, int i, String name) {
        // Reads one string member of one element; a missing member makes get return null and the
        // call throw.
        return array.get(i).getAsJsonObject().get(name).getAsString();
    }
}
