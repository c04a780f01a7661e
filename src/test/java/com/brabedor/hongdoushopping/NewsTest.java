/*
 * Tests the purchasing news list and its detail screen in Robolectric against the test server. The
 * list holds a header row followed by news rows, so counts run one above the number of news and
 * row 1 is the first news. Laying the list out binds its last row, which asks for the next page;
 * pull() fires the refresh listener by reflection because setting refreshing alone does not call
 * it. The detail tests compare what guests and logged-in members see and check that sharing copes
 * with a failed load.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.brabedor.hongdoushopping.activity.PurchasingnewsActivity;
import com.brabedor.hongdoushopping.activity.PurchasingnewsDetailActivity;
import com.brabedor.hongdoushopping.activity.activityadapter.RecommendListAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;

/**
 * The purchasing news list (banner, paging, refresh, sort) and its detail against the server stand-in.
 */
public class NewsTest extends ShopTestBase {

    /**
     * Lays the list out first so the row's view exists; row 0 is the header.
     */
    private static String title(RecyclerView rv, int row) {
        showAll(rv);
        return ((TextView) rv.getChildAt(row).findViewById(R.id.magazinebooklist_item_title)).getText().toString();
    }

    /** Pulls the list down, as the user does to refresh it. */
    private static void pull(SwipeRefreshLayout refresh) throws Exception {
        // setRefreshing(true) does not call the listener, so the private field is read and the
        // listener called directly.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        // Set first, as a real pull shows the spinner before the listener runs.
        refresh.setRefreshing(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(refresh)).onRefresh();
    }

    @Test
    public void listShowsBannerPagesAndRefreshes() throws Exception {
        PurchasingnewsActivity news = Robolectric.buildActivity(PurchasingnewsActivity.class).setup().get();
        final RecyclerView rv = news.findViewById(R.id.Purchasingnews_rv);
        // One header row plus the first ten news.
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        final ViewPager banner = (ViewPager) ((ViewGroup) news.findViewById(R.id.home_recommend_banner)).getChildAt(0);
        // The banner is the first child of the banner view, and the server gives it 2 pages.
        waitUntil(() -> banner.getAdapter() != null && banner.getAdapter().getCount() == 2);
        showAll(rv);
        // Binding the last row loaded the second page, which adds 2 news: 11 + 2 = 13.
        waitUntil(() -> rv.getAdapter().getItemCount() == 13);

        pull(news.findViewById(R.id.home_Recommend_SRl));
        // A refresh replaces the list with the first page again, back to 11.
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
    }

    @Test
    public void failedLoadsStopTheSpinnerAndThePageIsAskedForAgain() throws Exception {
        PurchasingnewsActivity news = Robolectric.buildActivity(PurchasingnewsActivity.class).setup().get();
        final RecyclerView rv = news.findViewById(R.id.Purchasingnews_rv);
        final SwipeRefreshLayout refresh = news.findViewById(R.id.home_Recommend_SRl);
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        // With the server down, the refresh and the load-more started by showAll both fail.
        server.stop();
        pull(refresh);
        waitUntil(() -> !refresh.isRefreshing());
        showAll(rv);
        settle();
        // The failed load-more must leave pulling to refresh possible.
        assertTrue(refresh.isEnabled());
        startServer();
        // Scrolling back to the end binds the last row again.
        rv.getAdapter().notifyItemChanged(rv.getAdapter().getItemCount() - 1);
        showAll(rv);
        // The retry succeeds: 11 + 2 = 13.
        waitUntil(() -> rv.getAdapter().getItemCount() == 13);
    }

    @Test
    public void aDetailThatFailedToLoadSharesNothing() throws Exception {
        PurchasingnewsDetailActivity detail = Robolectric.buildActivity(PurchasingnewsDetailActivity.class,
                new Intent().putExtra("id", "999")).setup().get();
        settle();
        detail.findViewById(R.id.base_share).performClick();
        // No assertion: picking the second share target with no loaded detail must not throw.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(1);
    }

    @Test
    public void sortOpensDetailShownByMembership() throws Exception {
        PurchasingnewsActivity news = Robolectric.buildActivity(PurchasingnewsActivity.class).setup().get();
        final RecyclerView rv = news.findViewById(R.id.Purchasingnews_rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 11);
        // The first title of the server's list sorted with commend=1, read directly to compare
        // with the screen.
        final String mostRead = serverGet("/Home/newcase/clist?commend=1&num=10&start=0&type=2")
                .getAsJsonArray("data").get(0).getAsJsonObject().get("title").getAsString();
        // Tapping this header asks for the sorted list.
        news.findViewById(R.id.Informationlist_Number_tv).performClick();
        // Waits for the sorted page before laying the list out: a layout binds the last row, and
        // the load-more it asks for would turn the sorted reply into an appended page.
        waitUntil(() -> ((RecommendListAdapter) rv.getAdapter()).getData().get(0).getTitle().equals(mostRead));
        // Row 1, since row 0 is the header.
        assertEquals(mostRead, title(rv, 1));

        rv.getChildAt(1).performClick();
        // The click's intent is read back and then used to build the detail by hand.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PurchasingnewsDetailActivity.class.getName(), intent.getComponent().getClassName());
        final PurchasingnewsDetailActivity guest = Robolectric.buildActivity(PurchasingnewsDetailActivity.class, intent).setup().get();
        waitUntil(() -> ((TextView) guest.findViewById(R.id.informationdetail_title)).getText().toString().equals(mostRead));
        // A guest gets the card shown and the other panel hidden.
        assertEquals(View.VISIBLE, guest.findViewById(R.id.news_deatil_card).getVisibility());
        assertEquals(View.GONE, guest.findViewById(R.id.news_deatil_cv).getVisibility());
        guest.findViewById(R.id.base_share).performClick();
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        // Shares the loaded detail through the second target.
        shadowOf(board).clickOnItem(1);
        guest.findViewById(R.id.news_deatil_openvip_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The open-membership button needs a login.
        assertEquals("请先登录！", ShadowToast.getTextOfLatestToast());

        login();
        // The same intent built again after login swaps which panel is visible.
        final PurchasingnewsDetailActivity member = Robolectric.buildActivity(PurchasingnewsDetailActivity.class, intent).setup().get();
        waitUntil(() -> member.findViewById(R.id.news_deatil_cv).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, member.findViewById(R.id.news_deatil_card).getVisibility());
    }
}
