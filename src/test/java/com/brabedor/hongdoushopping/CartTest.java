/*
 * Drives the cart screen in Robolectric against the test server and checks each change both on
 * screen and in the server's own cart. openCart logs in, builds shoppingcartActivity and waits for
 * the first line, so every test calls it first. row() lays the list out again each time it is
 * read, which is what lets the waits see later updates. serverCart reads goods_list back with the
 * same token, so assertions compare the screen with what the server holds. The checkout test
 * follows the cart through GoodsCartBuyActivity to PayActivity and then fetches the placed order.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brabedor.hongdoushopping.activity.GoodsCartBuyActivity;
import com.brabedor.hongdoushopping.activity.PayActivity;
import com.brabedor.hongdoushopping.activity.shoppingcartActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The cart (the cart tab's fragment, hosted by shoppingcartActivity) and its checkout against
 * the server stand-in, whose ready user has 2 × goods 13 (79.00) in the cart, selected.
 */
public class CartTest extends ShopTestBase {

    /**
     * The cart screen and its list, set by openCart; each test builds its own.
     */
    private Activity cart;
    private RecyclerView rows;

    private void openCart() throws Exception {
        login();
        // login() runs before the activity is built, so the screen starts from the logged-in
        // user's cart.
        cart = Robolectric.buildActivity(shoppingcartActivity.class).setup().get();
        rows = cart.findViewById(R.id.rv_fragment_shoppingcar);
        // Rows exist only after a layout pass, so the wait goes through row() until the reply has
        // been bound.
        waitUntil(() -> row() != null);
    }

    /** The first cart line, after laying the list out as drawing does. */
    private View row() {
        // A RecyclerView creates children only when laid out; the exact 1080×2000 size gives it a
        // screen-sized area, large enough for the single line used here.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 2000);
        // Null when the list has no lines, which the delete test waits for.
        return rows.getChildAt(0);
    }

    private JsonArray serverCart() throws Exception {
        // Reads the server's cart directly as an array of line objects carrying cart_num and
        // cart_on.
        return serverGet("/home/newshop/cart?token=" + token()).getAsJsonObject("data")
                .getAsJsonObject("cart").getAsJsonArray("goods_list");
    }

    @Test
    public void cartListsTheServersCart() throws Exception {
        openCart();
        assertEquals(1, rows.getChildCount());
        assertEquals("青岛纯生啤酒 500ml×12", text(row(), R.id.tv_fragment_shoppingcar_goods_item_desc));
        assertEquals("2", text(row(), R.id.tv_fragment_shoppingcar_goods_item_number));
        assertTrue(row().findViewById(R.id.iv_fragment_shoppingcar_goods_item_status).isSelected());
        assertEquals("共2件", text(cart, R.id.tv_fragment_shoppingcar_count));
        // Total is quantity times price: 2 × 79.00 = 158.00.
        assertEquals("¥ 158.00", text(cart, R.id.tv_fragment_shoppingcar_totle_price));
    }

    @Test
    public void plusAndMinusChangeTheCartOnTheServer() throws Exception {
        openCart();
        row().findViewById(R.id.iv_fragment_shoppingcar_goods_item_add).performClick();
        // Waiting on the row's number means the reply has come back, so the server's cart_num can
        // be read right after.
        waitUntil(() -> text(row(), R.id.tv_fragment_shoppingcar_goods_item_number).equals("3"));
        assertEquals("3", serverCart().get(0).getAsJsonObject().get("cart_num").getAsString());
        // 3 × 79.00 = 237.00.
        assertEquals("¥ 237.00", text(cart, R.id.tv_fragment_shoppingcar_totle_price));
        row().findViewById(R.id.iv_fragment_shoppingcar_goods_item_reduce).performClick();
        waitUntil(() -> text(row(), R.id.tv_fragment_shoppingcar_goods_item_number).equals("2"));
        assertEquals("2", serverCart().get(0).getAsJsonObject().get("cart_num").getAsString());
    }

    @Test
    public void deleteRemovesTheLine() throws Exception {
        openCart();
        row().findViewById(R.id.tv_del).performClick();
        waitUntil(() -> row() == null);
        // The server's list is emptied too, not just the screen.
        assertEquals(0, serverCart().size());
        assertEquals("共0件", text(cart, R.id.tv_fragment_shoppingcar_count));
    }

    @Test
    public void selectAllUnselectsAndSelectsEveryLine() throws Exception {
        openCart();
        View all = cart.findViewById(R.id.ll_fragment_shoppingcar_all);
        // Starts selected because the only line is selected on the server.
        assertTrue(all.isSelected());
        all.performClick();
        // Unselecting everything drops the counted quantity to 0 while the line itself stays in
        // the cart.
        waitUntil(() -> text(cart, R.id.tv_fragment_shoppingcar_count).equals("共0件"));
        assertFalse(serverCart().get(0).getAsJsonObject().get("cart_on").getAsBoolean());
        assertFalse(all.isSelected() || row().findViewById(R.id.iv_fragment_shoppingcar_goods_item_status).isSelected());
        all.performClick();
        waitUntil(() -> text(cart, R.id.tv_fragment_shoppingcar_count).equals("共2件"));
        // Selecting all again restores the count of 2 and cart_on on the server.
        assertTrue(serverCart().get(0).getAsJsonObject().get("cart_on").getAsBoolean());
    }

    @Test
    public void checkoutPlacesAnOrderFromTheCart() throws Exception {
        openCart();
        cart.findViewById(R.id.tv_fragment_shoppingcar_account).performClick();
        // The account button only starts the confirmation screen by intent; the test then builds
        // it from that intent.
        Intent buy = awaitStarted();
        assertEquals(GoodsCartBuyActivity.class.getName(), buy.getComponent().getClassName());
        Activity confirm = Robolectric.buildActivity(GoodsCartBuyActivity.class, buy).setup().get();
        assertEquals("张三", text(confirm, R.id.tv_activity_confirm_order_receiver_name));
        // The confirmation carries the cart's total of 158.00.
        assertEquals("¥ 158.00", text(confirm, R.id.tv_fragment_shoppingcar_totle_price));
        confirm.findViewById(R.id.tv_fragment_shoppingcar_account).performClick();
        Intent pay = awaitStarted();
        assertEquals(PayActivity.class.getName(), pay.getComponent().getClassName());
        // PayActivity receives the price as text and the new order's id.
        assertEquals("158.00", pay.getStringExtra("price"));
        // Fetches the placed order from the server by the id handed to PayActivity.
        JsonObject order = serverGet("/home/newmyorder/detail?user_id=1&order_id=" + pay.getStringExtra("orderid"))
                .getAsJsonObject("data");
        assertEquals("1", order.get("address_id").getAsString());
        assertEquals(2, order.get("total_num").getAsInt());
        // Placing the order clears the ordered line from the server's cart.
        assertEquals(0, serverCart().size());
    }
}
