/*
 * Each test logs the ready user in, opens MyOrderActivity on a chosen tab, and drives its
 * ViewPager pages, then compares what the screens show with order state read straight from the
 * server. The common step is tab(): it switches the pager, lays the window out, and polls until
 * the page's ViewFlipper shows child 1 (nothing to list) or child 2 with exactly the expected
 * number of rows. Because that wait runs on server replies, a test never needs a fixed sleep to
 * see a reload. openOrders sets the shared fields orders and controller, so it must run before
 * tab() or fragment().
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ViewFlipper;

import com.brabedor.hongdoushopping.activity.MyOrderDetailActivity;
import com.brabedor.hongdoushopping.activity.PayActivity;
import com.brabedor.hongdoushopping.fragement.mine.myorder.MyOrderActivity;
import com.brabedor.hongdoushopping.fragement.mine.myorder.MyOrderActivityAdapter;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

/**
 * My orders: the four tabs, cancel, pay and confirm receipt, and the order detail. The ready user
 * has order 1 unpaid, 2 paid, 3 shipped, 4 done and 5 cancelled.
 */
public class OrdersTest extends ShopTestBase {

    /**
     * The activity under test, set by openOrders; tab(), fragment() and the tests read it through
     * this field.
     */
    private MyOrderActivity orders;
    /**
     * Kept so a test can take the activity through pause, stop and destroy while replies are still
     * pending.
     */
    private ActivityController<MyOrderActivity> controller;

    /** Lays the screen out tall enough to bind every row, as scrolling does. */
    private MyOrderActivity openOrders(int page) throws Exception {
        // Stores the token and user_id first, because the pages may request their lists as soon as
        // setup() runs.
        login();
        // The "page" extra picks the tab that is current at start; setup() creates, starts and
        // resumes the activity.
        controller = Robolectric.buildActivity(MyOrderActivity.class, new Intent().putExtra("page", page)).setup();
        orders = controller.get();
        return orders;
    }

    private Fragment fragment(int page) {
        // The tests treat this adapter item as the page on screen: they read its view, detach and
        // attach it, and pass it as a request callback.
        return ((MyOrderActivityAdapter) ((ViewPager) orders.findViewById(R.id.myorder_VP)).getAdapter()).getItem(page);
    }

    /** The list of a tab, once it shows the given number of orders (0: the empty page). */
    private RecyclerView tab(int page, int count) throws Exception {
        ViewPager pager = orders.findViewById(R.id.myorder_VP);
        // Without smooth scrolling, the page becomes current at once, with no animation frames to
        // run.
        pager.setCurrentItem(page, false);
        // A layout pass before getView() below, so the page's view is in place when it is read.
        showAll(orders.getWindow().getDecorView());
        View view = fragment(page).getView();
        RecyclerView list = view.findViewById(page == 0 ? R.id.allorder_rc : R.id.recycler_fragment_wait_pay);
        ViewFlipper flipper = view.findViewById(R.id.wenda_page);
        // Each poll idles the main looper inside waitUntil, so replies that arrive meanwhile get
        // delivered to the page.
        waitUntil(() -> {
            // Rows are bound only during layout, so the layout is redone on every poll after a
            // reply changes the adapter.
            showAll(orders.getWindow().getDecorView());
            // With count 0, only the flipper is checked; tab(1, 0) passes once child 1 shows,
            // whatever the list still holds.
            return count == 0 ? flipper.getDisplayedChild() == 1
                    : flipper.getDisplayedChild() == 2 && list.getChildCount() == count;
        });
        return list;
    }

    private JsonObject order(String id) throws Exception {
        // Reads the order for user 1 from the server, bypassing the app; the tests read status,
        // amount, freight, order_no and deliver_status from it.
        return serverGet("/home/newmyorder/detail?user_id=1&order_id=" + id).getAsJsonObject("data");
    }

    @Test
    public void eachTabListsTheOrdersInItsState() throws Exception {
        openOrders(0);
        // The All tab shows all five ready orders, and the rows are read in the order they are
        // laid out.
        RecyclerView all = tab(0, 5);
        // The expected order of rows puts the cancelled order before the completed one.
        String[] states = {"订单待付款", "订单待发货", "订单等待收货", "订单已取消", "订单已完成"};
        for (int i = 0; i < 5; i++) {
            assertEquals(states[i], text(all.getChildAt(i), R.id.tv_fragment_shoppingcar_merchant_item_status));
        }
        // The array is indexed by page, so page 1 is checked against order 1 and page 3 against
        // order 3.
        String[] ids = {"", "1", "2", "3"};
        for (int page = 1; page < 4; page++) {
            // The shown price is "¥" followed by the server's amount string, unchanged.
            assertEquals("¥" + order(ids[page]).get("amount").getAsString(),
                    text(tab(page, 1).getChildAt(0), R.id.tv_activity_confirm_order_count_item_price));
        }
    }

    @Test
    public void cancelMovesAnOrderOutOfToPay() throws Exception {
        openOrders(1);
        tab(1, 1).getChildAt(0).findViewById(R.id.tv_activity_wait_pay_order_cancel).performClick();
        // Waits for To pay to turn empty, which shows that the list reloaded after the cancel.
        tab(1, 0);
        // The cancel must reach the server as status "3" for order 1, not only change the screen.
        assertEquals("3", order("1").get("status").getAsString());
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
    }

    /** Also with points just equal to those the order takes: 10 × 500 makes the ready user's 5000. */
    @Test
    public void payFromTheListOpensPayment() throws Exception {
        login();
        // "%7C" is the URL-encoded "|", so this asks for goods 22 with a quantity of 10; it adds a
        // second unpaid order.
        serverGet("/home/neworder/create?token=" + token() + "&deliver_address_id=1&goods=22%7C10");
        openOrders(1);
        // To pay now has two rows, and row 1 is order 1, so the new order is listed first.
        tab(1, 2).getChildAt(1).findViewById(R.id.tv_activity_wait_pay_order_pay).performClick();
        // The peek leaves the intent in place, so nextStarted() below still consumes it.
        waitUntil(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent pay = nextStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals("1", pay.getStringExtra("orderid"));
        // Price and freight travel as the server's strings, not as recomputed numbers.
        assertEquals(order("1").get("amount").getAsString(), pay.getStringExtra("price"));
        assertEquals(order("1").get("freight").getAsString(), pay.getStringExtra("yunfei"));
        assertEquals("0", pay.getStringExtra("vip"));
        // Row 0 is the new order, whose points cost equals the user's whole balance.
        tab(1, 2).getChildAt(0).findViewById(R.id.tv_activity_wait_pay_order_pay).performClick();
        assertStarted(PayActivity.class, awaitStarted());
    }

    @Test
    public void aCancelWhileToPayIsStillEmptyReloadsIt() throws Exception {
        login();
        // Closes order 1 behind the app's back, so To pay opens empty.
        serverGet("/home/order/close?token=" + token() + "&order_id=1");
        openOrders(1);
        tab(1, 0);
        // A new unpaid order that the already empty page does not know about yet.
        serverGet("/home/neworder/create?token=" + token() + "&deliver_address_id=1&goods=22%7C1");
        // Only the event can bring the new order in; tab(1, 1) then needs a reload to see one row.
        EventBus.getDefault().post(new MessageEvent(1, "cancelorder"));
        tab(1, 1);
    }

    /** As a pager that detaches the pages it leaves does. */
    @Test
    public void aTabWhoseViewIsRebuiltLoadsAgain() throws Exception {
        openOrders(1);
        tab(1, 1);
        orders.getSupportFragmentManager().beginTransaction().detach(fragment(1)).commitNow();
        // commitNow runs each transaction at once, so the view is torn down and rebuilt before the
        // next wait.
        orders.getSupportFragmentManager().beginTransaction().attach(fragment(1)).commitNow();
        // The rebuilt view has to reach one row again, which takes a fresh load.
        tab(1, 1);
    }

    @Test
    public void repliesAfterLeavingTheOrdersAreDropped() throws Exception {
        openOrders(1);
        tab(1, 1);
        EventBus.getDefault().post(new MessageEvent(1, "cancelorder")); // All and To pay reload
        // The reply to this request goes to the To-deliver fragment as its callback.
        new HttpHelp(orders).UserWaitDelive(229, "1", (RequestManagerImpl) fragment(2)); // as pulling To deliver does
        // Destroys the screen while the replies to the reloads and the request above are still
        // pending.
        controller.pause().stop().destroy();
        // Delivers those replies after destruction; the test passes as long as none of their
        // callbacks throws.
        settle();
    }

    @Test
    public void aFailedLoadLeavesTheLoadingPage() throws Exception {
        login();
        // Set after login, so the login still reached the real server; from here on the app is
        // pointed at a port nothing listens on.
        System.setProperty("shop.server", "http://127.0.0.1:1");
        openOrders(3);
        // A failed load must still move the flipper to child 1 instead of staying on the loading
        // child.
        tab(3, 0);
    }

    @Test
    public void goodsRowOpensTheOrderDetail() throws Exception {
        openOrders(1);
        // The goods rows sit in a RecyclerView nested inside the order row.
        RecyclerView goods = tab(1, 1).getChildAt(0).findViewById(R.id.recycler_fragment_shoppingcar_merchant_item_goods);
        goods.getChildAt(0).performClick();
        // Built from the intent the click started, so the detail gets exactly the extras the list
        // put.
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class, nextStarted()).setup().get();
        // The text grows past its 4-character label only once the order number from the reply has
        // been filled in.
        waitUntil(() -> text(detail.getWindow().getDecorView(), R.id.tv_activity_order_detail_order_num).length() > 4);
        View screen = detail.getWindow().getDecorView();
        JsonObject order = order("1");
        assertEquals("订单已生成，等待付款", text(screen, R.id.tv_activity_order_detail_status));
        assertEquals("订单号：" + order.get("order_no").getAsString(), text(screen, R.id.tv_activity_order_detail_order_num));
        assertEquals("¥ " + order.get("amount").getAsString(), text(screen, R.id.tv_activity_confirm_order_count_item_price));
        // For an unpaid order, the transport row and confirm receipt stay hidden and only pay
        // shows.
        assertEquals(View.GONE, screen.findViewById(R.id.rl_transport_status).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.tv_activity_wait_pay_order_pay).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.tv_activity_order_detail_confirm_receive).getVisibility());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.recycler_activity_order_detail_goods)).getAdapter().getItemCount());
    }

    @Test
    public void confirmReceiptInTheDetailRefreshesToReceive() throws Exception {
        openOrders(3);
        // To receive holds order 3 first, so its later emptying can be seen.
        tab(3, 1);
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderId", "3")).setup().get();
        View confirm = detail.findViewById(R.id.tv_activity_order_detail_confirm_receive);
        // The button becomes visible only after the detail has loaded order 3.
        waitUntil(() -> confirm.getVisibility() == View.VISIBLE);
        confirm.performClick();
        // The list screen must reload To receive after the confirm, until it shows the empty page.
        tab(3, 0);
        assertTrue(detail.isFinishing());
        // The confirm is stored on the server as deliver_status "3".
        assertEquals("3", order("3").get("deliver_status").getAsString());
    }

    @Test
    public void payInAnOrderThatFailedToLoadSaysSo() throws Exception {
        login();
        MyOrderDetailActivity detail = Robolectric.buildActivity(MyOrderDetailActivity.class,
                new Intent().putExtra("orderId", "99")).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        // Clears that toast, so the wait below can only be met by the toast from the pay click.
        ShadowToast.reset();
        click(detail, R.id.tv_activity_wait_pay_order_pay);
        waitUntil(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast()));
    }
}
