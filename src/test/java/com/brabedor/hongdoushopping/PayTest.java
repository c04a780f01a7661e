/*
 * Tests build OrderdetailsActivity and PayActivity directly, with extras shaped like the app's
 * own: JSON text from the server, order id, price, freight and vip. They then click through the
 * screens and check toasts, started intents and server state. confirm() and payNewOrder() log in
 * and take their data from the fresh server, and payNewOrder creates a real unpaid order so that
 * payment requests refer to an existing order. Address picking is replayed by hand:
 * ChooseAddressActivity is built from the confirmation's for-result intent, and its result is
 * passed back with receiveResult.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brabedor.hongdoushopping.activity.ChooseAddressActivity;
import com.brabedor.hongdoushopping.activity.HandleVIPActivity;
import com.brabedor.hongdoushopping.activity.OrderdetailsActivity;
import com.brabedor.hongdoushopping.activity.PayActivity;
import com.brabedor.hongdoushopping.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * Buy-now confirmation, payment (Alipay stand-in, WeChat result) and the membership page against
 * the server stand-in.
 */
public class PayTest extends ShopTestBase {

    /** The buy-now confirmation as goods detail opens it: the user's first address and the goods. */
    private OrderdetailsActivity confirm(String goodsId, int num) throws Exception {
        login();
        // "address" carries the user's first saved address as JSON text, and "goodss" carries the
        // whole buy reply as JSON text.
        Intent intent = new Intent()
                .putExtra("address", serverGet("/home/deliveraddress/list_list?token=" + token()).getAsJsonArray("data").get(0).toString())
                .putExtra("goodss", serverGet("/home/newshop/buy?goods_id=" + goodsId + "&goods_num=" + num).toString());
        return Robolectric.buildActivity(OrderdetailsActivity.class, intent).setup().get();
    }

    /** PayActivity for a new unpaid order of one goods 14 (99.00, no freight). */
    private PayActivity payNewOrder() throws Exception {
        login();
        // is_cart=0 with goods 14|1 creates a direct purchase of one item; the new id is read from
        // data.order_list[0].order_id.
        String orderId = serverGet("/home/neworder/create?token=" + token() + "&deliver_address_id=1&is_cart=0&goods=14%7C1")
                .getAsJsonObject("data").getAsJsonArray("order_list").get(0).getAsJsonObject().get("order_id").getAsString();
        // Price and freight go in as strings, the same form the orders list passes them in.
        return Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("orderid", orderId)
                .putExtra("price", "99.00").putExtra("yunfei", "0").putExtra("vip", "0")).setup().get();
    }

    @Test
    public void buyNowConfirmationOrdersAtThePickedAddress() throws Exception {
        OrderdetailsActivity confirm = confirm("14", 1);
        click(confirm, R.id.rl_receive_address);
        // Takes the chooser's for-result intent, then clears the started list so awaitStarted
        // later sees only PayActivity.
        ShadowActivity.IntentForResult pick = shadowOf(confirm).getNextStartedActivityForResult();
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        ChooseAddressActivity choose = Robolectric.buildActivity(ChooseAddressActivity.class, pick.intent).setup().get();
        RecyclerView list = choose.findViewById(R.id.chooser_address_rv);
        waitUntil(() -> list.getAdapter() != null);
        // Only the list is laid out, at a fixed size, so that its rows exist to click.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(1).performClick();
        assertTrue(choose.isFinishing());
        // Returns the chooser's result code and intent to the confirmation, as the system would.
        shadowOf(confirm).receiveResult(pick.intent, shadowOf(choose).getResultCode(), shadowOf(choose).getResultIntent());
        assertEquals("李四", text(confirm, R.id.tv_activity_confirm_order_receiver_name));
        // The submit creates the order on the server and only then starts PayActivity.
        click(confirm, R.id.tv_fragment_shoppingcar_account);
        Intent pay = awaitStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // The server's order keeps address 2, the picked one, not the first address passed in the
        // extras.
        assertEquals("2", serverGet("/home/newmyorder/detail?user_id=1&order_id=" + pay.getStringExtra("orderid"))
                .getAsJsonObject("data").get("address_id").getAsString());
    }

    @Test
    public void theOrderIsRefusedWhenOutOfStock() throws Exception {
        // Three of goods 4 are asked for, while its stock is 2.
        OrderdetailsActivity confirm = confirm("4", 3);
        click(confirm, R.id.tv_fragment_shoppingcar_account);
        waitUntil(() -> "商品库存不足！".equals(ShadowToast.getTextOfLatestToast()));
        // A refused order opens no payment screen.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // The stock stays at 2, so the refused order reserved nothing.
        assertEquals("2", serverGet("/home/newgoods/newdetails?id=4").getAsJsonObject("data").get("goods_stock").getAsString());
    }

    @Test
    public void payingAnswersUnpaidThroughTheAlipayStandIn() throws Exception {
        PayActivity pay = payNewOrder();
        assertEquals("¥99.00", text(pay, R.id.payactivity_pay_zongjine));
        // The payactivity_zhifubao_pay option is selected when the screen opens, with no click.
        assertTrue(pay.findViewById(R.id.payactivity_zhifubao_pay).isSelected());
        click(pay, R.id.btn_pay);
        // Against the fresh server the order is still unpaid, so the result is the failure toast
        // and the screen stays open.
        waitUntil(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(pay.isFinishing());
    }

    @Test
    public void theTotalIsThePriceAndFreightExactly() {
        // No login or order is needed here: the total comes from the extras alone.
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, new Intent().putExtra("orderid", "1")
                .putExtra("price", "59.90").putExtra("yunfei", "8.80").putExtra("vip", "0")).setup().get();
        // The total must read exactly two decimals, with 59.90 plus 8.80 showing as 68.70.
        assertEquals("¥68.70", text(pay, R.id.payactivity_pay_zongjine));
    }

    @Test
    public void theWechatResultReachesPayActivity() throws Exception {
        PayActivity pay = payNewOrder();
        click(pay, R.id.payactivity_recharge_weixin_pay);
        assertTrue(pay.findViewById(R.id.payactivity_recharge_weixin_pay).isSelected());
        // Selecting one option deselects the other.
        assertFalse(pay.findViewById(R.id.payactivity_zhifubao_pay).isSelected());
        click(pay, R.id.btn_pay);
        // Lets the reply to the pay request arrive before the result comes in.
        settle();
        // Built directly, in the way the payment SDK would open its entry activity.
        WXPayEntryActivity entry = Robolectric.buildActivity(WXPayEntryActivity.class).setup().get();
        PayResp resp = new PayResp();
        // In the SDK, errCode 0 reports success.
        resp.errCode = 0;
        entry.onResp(resp);
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
        // The success has to reach the paying PayActivity as well, closing both screens.
        assertTrue(pay.isFinishing() && entry.isFinishing());
    }

    @Test
    public void theMembershipPageOpensPayActivity() throws Exception {
        // The membership screen is opened without logging in.
        HandleVIPActivity vip = Robolectric.buildActivity(HandleVIPActivity.class).setup().get();
        vip.findViewById(R.id.handlevip_buy).performClick();
        // Awaited, since the start may follow a server reply.
        Intent intent = awaitStarted();
        assertEquals(PayActivity.class.getName(), intent.getComponent().getClassName());
        PayActivity pay = Robolectric.buildActivity(PayActivity.class, intent).setup().get();
        // The membership price appears in the payactivity_pay_jine field, not in the total field
        // used above.
        assertEquals("¥365", text(pay, R.id.payactivity_pay_jine));
        assertEquals(View.GONE, pay.findViewById(R.id.payactivity_pay_tv).getVisibility());
    }
}
