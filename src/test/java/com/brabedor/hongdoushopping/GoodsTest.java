/*
 * Exercises the category tab, the goods list and the goods detail screen in Robolectric, checking
 * the intents they start and, for cart actions, the server's cart read back with the user's token.
 * openDetail builds a detail activity for a goods id and waits until its title is filled, so
 * detail tests start from a loaded page; cart() and cartHas() read the server cart to confirm
 * adds. Tests that need a user call login() or registerNonMember() before building screens.
 * Started activities are cleared or awaited so that the intent checked is the one the last click
 * produced.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.brabedor.hongdoushopping.activity.GoodsDetailActivity;
import com.brabedor.hongdoushopping.activity.GoodsListActivity;
import com.brabedor.hongdoushopping.activity.HandleVIPActivity;
import com.brabedor.hongdoushopping.activity.OrderdetailsActivity;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Category tab, goods list and goods detail (add to cart, buy now) against the server stand-in.
 */
public class GoodsTest extends ShopTestBase {

    private GoodsDetailActivity openDetail(String goodsId) throws Exception {
        // The detail screen takes the goods id as the string extra goodsid, the same extra the
        // goods list puts in its intent.
        final GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsid", goodsId)).setup().get();
        // A non-empty title marks the detail reply as bound; tests reading other fields rely on
        // this wait.
        waitUntil(() -> ((TextView) detail.findViewById(R.id.goods_detail_title)).length() > 0);
        return detail;
    }

    private JsonArray cart() throws Exception {
        return serverGet("/home/newshop/cart?token=" + token()).getAsJsonObject("data")
                .getAsJsonObject("cart").getAsJsonArray("goods_list");
    }

    private boolean cartHas(String goodsId) throws Exception {
        // Matches the whole "id":"<id>" pair with both quotes, so an id of 2 does not match 12 or
        // 25.
        return cart().toString().contains("\"id\":\"" + goodsId + "\"");
    }

    @Test
    public void categoryCellOpensGoodsListOfItsCategory() throws Exception {
        ActivityController<MainActivity> home = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = home.get();
        // Switches to the category tab and lets pending work run before the menu is read.
        click(main.findViewById(R.id.main_commodity));
        settle();
        ListView menu = main.findViewById(R.id.lv_menu);
        // Picks the third menu entry; the title checked next shows that category's name.
        menu.performItemClick(null, 2, 2);
        assertEquals("床上用品", ((TextView) main.findViewById(R.id.tv_titile)).getText().toString());
        ListView modules = main.findViewById(R.id.lv_home);
        // Earlier starts are cleared so that nextStarted() returns the grid click's intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        // "被子" is sent as the name "被套"; "饼干蛋糕" as the category 118.
        GridView bedding = modules.getAdapter().getView(2, null, modules).findViewById(R.id.gridView);
        bedding.performItemClick(null, 0, 0);
        assertEquals("被套", nextStarted().getStringExtra("goods_name"));
        GridView food = modules.getAdapter().getView(1, null, modules).findViewById(R.id.gridView);
        food.performItemClick(null, 0, 0);
        Intent intent = nextStarted();
        assertStarted(GoodsListActivity.class, intent);
        assertEquals("118", intent.getStringExtra("goods_category"));
        // A category cell sends only the category, with no goods name.
        assertNull(intent.getStringExtra("goods_name"));
        // Closed, so that the back test below finds no MainActivity open.
        home.destroy();

        final GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, intent).setup().get();
        final RecyclerView rv = list.findViewById(R.id.goods_list_rv);
        // The category's list holds 2 goods on the server.
        waitUntil(() -> rv.getAdapter().getItemCount() == 2);
        // Lays the rows out so that getChildAt returns them.
        showAll(rv);
        assertEquals("丹麦风味黄油曲奇饼干礼盒",
                ((TextView) rv.getChildAt(0).findViewById(R.id.goodslist_title)).getText().toString());
        // Prices show with the ¥ sign and two decimals.
        assertEquals("¥59.00", ((TextView) rv.getChildAt(0).findViewById(R.id.tv_fragment_shopping_item_money)).getText().toString());
    }

    @Test
    public void goodsListPagesAndOpensDetail() throws Exception {
        final GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class,
                new Intent().putExtra("goods_category", "0")).setup().get();
        final RecyclerView rv = list.findViewById(R.id.goods_list_rv);
        // Category 0 lists 25 goods, loaded 10 at a time: 10, then 20, then the last 5 for 25.
        waitUntil(() -> rv.getAdapter().getItemCount() == 10);
        // Laying out the last row is what asks for the next page, so each showAll brings one more
        // page.
        showAll(rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 20);
        showAll(rv);
        waitUntil(() -> rv.getAdapter().getItemCount() == 25);
        showAll(rv);
        // Child 24 is the 25th goods, whose id is 25.
        click(rv.getChildAt(24));
        Intent intent = nextStarted();
        assertStarted(GoodsDetailActivity.class, intent);
        assertEquals("25", intent.getStringExtra("goodsid"));
    }

    @Test
    public void detailShowsTheGoods() throws Exception {
        GoodsDetailActivity detail = openDetail("1");
        // The expected title comes from the server's own detail reply rather than a fixed string.
        JsonObject goods = serverGet("/home/newgoods/newdetails?id=1").getAsJsonObject("data");
        assertEquals(goods.get("goods_name").getAsString(),
                ((TextView) detail.findViewById(R.id.goods_detail_title)).getText().toString());
        // Price and points share one text view.
        assertEquals("¥1099.00+200积分", ((TextView) detail.findViewById(R.id.goods_detail_price)).getText().toString());
        assertEquals("库存 : 50", ((TextView) detail.findViewById(R.id.goods_detail_Stock)).getText().toString());
        assertEquals("香型 : 浓香型 | 产地 : 四川宜宾",
                ((TextView) detail.findViewById(R.id.goodsdetail_parms_name)).getText().toString());
        RecyclerView images = detail.findViewById(R.id.goods_detail_rv);
        // The image list holds one item more than the server's image_list.
        assertEquals(1 + goods.getAsJsonArray("image_list").size(), images.getAdapter().getItemCount());
        // A parameter row recycled for another parameter shows only the new one.
        RecyclerView params = detail.findViewById(R.id.goods_detail_params_rv);
        RecyclerView.ViewHolder row = params.getAdapter().createViewHolder(params, 0);
        // Binding one holder to row 0 and then row 1 mimics recycling; only the second parameter's
        // text, with its leading separator, may remain.
        params.getAdapter().bindViewHolder(row, 0);
        params.getAdapter().bindViewHolder(row, 1);
        assertEquals(" | 产地 : 四川宜宾", text(row.itemView, R.id.goodstetailpsrams_one_tv));
    }

    @Test
    public void withoutTheDetailShareAndAddToCartDoNothing() throws Exception {
        login();
        // Goods 999 has no detail on the server, so loading fails with the toast awaited next.
        GoodsDetailActivity detail = Robolectric.buildActivity(GoodsDetailActivity.class,
                new Intent().putExtra("goodsid", "999")).setup().get();
        waitUntil(() -> "数据异常".equals(ShadowToast.getTextOfLatestToast()));
        click(detail.findViewById(R.id.goods_detail_fenxiang));
        // No assertion on these clicks: sharing and adding with no loaded detail must raise
        // nothing.
        shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).clickOnItem(0);
        click(detail.findViewById(R.id.addtocart_but));
        settle();
        // Adding to the cart leaves the load-failure text as the latest toast.
        assertEquals("数据异常", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void detailCallsSharesAndGoesBackHome() throws Exception {
        GoodsDetailActivity detail = openDetail("1");
        click(detail.findViewById(R.id.goods_detail_tel));
        // The phone button opens the dialer with a tel: URI rather than calling.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getData().toString());

        click(detail.findViewById(R.id.goods_detail_fenxiang));
        // The share button opens a list dialog of targets; picking item 0 must go through without
        // error.
        AlertDialog board = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(board.isShowing());
        shadowOf(board).clickOnItem(0);

        // Back is sent through onKeyDown, which here starts MainActivity and finishes the detail.
        detail.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertStarted(MainActivity.class, nextStarted());
        assertTrue(detail.isFinishing());
    }

    @Test
    public void memberAddsToCart() throws Exception {
        login();
        GoodsDetailActivity detail = openDetail("2");
        click(detail.findViewById(R.id.addtocart_but));
        // Success is judged on the server's cart; settle() then lets the toast post before it is
        // read.
        waitUntil(() -> cartHas("2"));
        settle();
        assertEquals("加入购物车成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void addToCartNeedsLoginAndMembershipOrTrialGoods() throws Exception {
        GoodsDetailActivity guest = openDetail("1");
        // With no login, adding shows the login toast.
        click(guest.findViewById(R.id.addtocart_but));
        waitUntil(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));

        registerNonMember();
        // A non-member adding goods 2 gets the membership dialog instead of an add.
        GoodsDetailActivity memberOnly = openDetail("2");
        click(memberOnly.findViewById(R.id.addtocart_but));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        // Nothing was added while the dialog is up.
        assertEquals(0, cart().size());
        // The dialog's buy button leads to HandleVIPActivity.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.artist_detail_dialog_buy));
        assertStarted(HandleVIPActivity.class, nextStarted());

        // The same non-member can add goods 1.
        GoodsDetailActivity trial = openDetail("1");
        click(trial.findViewById(R.id.addtocart_but));
        waitUntil(() -> cartHas("1"));
    }

    /** Registers a new user through the server, who is not a member, and keeps the login. */
    private void registerNonMember() throws Exception {
        // The server sends a validation code for the number, which server.codeSentTo reads back
        // for the register call.
        serverGet("/home/newuser/getregistervalidcode?username=13900000001");
        JsonObject user = serverGet("/home/newuser/register?username=13900000001&password=123456&validcode="
                + server.codeSentTo("13900000001"))
                .getAsJsonObject("data");
        // Storing the returned token under "token" is what makes later screens and cart() act as
        // this user.
        SPUtil.putString(RuntimeEnvironment.getApplication(), "token", user.get("token").getAsString());
    }

    @Test
    public void buyNowOpensOrderConfirmation() throws Exception {
        login();
        GoodsDetailActivity detail = openDetail("3");
        click(detail.findViewById(R.id.immediately_buy_bt));
        // Buy now shows its quantity sheet as a dialog.
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        TextView number = dialog.findViewById(R.id.tv_fragment_shoppingcar_goods_item_number);
        assertEquals("2", number.getText().toString());
        click(dialog.findViewById(R.id.iv_fragment_shoppingcar_goods_item_add));
        // One press of plus moves the count from 2 to 4, a step of 2 for this goods.
        assertEquals("4", number.getText().toString());
        // Closed with the back key and opened again, the sheet starts from the minimum.
        dialog.onBackPressed();
        click(detail.findViewById(R.id.immediately_buy_bt));
        waitUntil(dialog::isShowing);
        // The same dialog object is reused, so its number view is read again without looking it
        // up.
        assertEquals("2", number.getText().toString());
        click(dialog.findViewById(R.id.iv_fragment_shoppingcar_goods_item_add));
        assertEquals("4", number.getText().toString());
        // Clears earlier starts so awaitStarted returns the order screen's intent.
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        click(dialog.findViewById(R.id.tv_activity_goods_detail_buy));
        Intent order = assertStarted(OrderdetailsActivity.class, awaitStarted());
        // The goods travels as the JSON text of a cart reply, under data.cart.goods_map, with the
        // chosen quantity as cart_num.
        JsonObject goods = JsonParser.parseString(order.getStringExtra("goodss")).getAsJsonObject()
                .getAsJsonObject("data").getAsJsonObject("cart").getAsJsonObject("goods_map");
        assertEquals("3", goods.get("id").getAsString());
        assertEquals("4", goods.get("cart_num").getAsString());
        JsonObject address = JsonParser.parseString(order.getStringExtra("address")).getAsJsonObject();
        // The user's default address is sent along, marked by is_default 1.
        assertEquals("1", address.get("is_default").getAsString());
    }

    @Test
    public void buyNowChecksQuantityAndPoints() throws Exception {
        login();
        GoodsDetailActivity detail = openDetail("4");
        click(detail.findViewById(R.id.immediately_buy_bt));
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // One press of minus from the starting count leaves a quantity that buying rejects with a
        // toast.
        click(dialog.findViewById(R.id.iv_fragment_shoppingcar_goods_item_reduce));
        click(dialog.findViewById(R.id.tv_activity_goods_detail_buy));
        assertEquals("请选择要购买的商品数量", ShadowToast.getTextOfLatestToast());
        // 11 × 500 points is more than the user's 5000.
        for (int i = 0; i < 11; i++) {
            click(dialog.findViewById(R.id.iv_fragment_shoppingcar_goods_item_add));
        }
        click(dialog.findViewById(R.id.tv_activity_goods_detail_buy));
        waitUntil(() -> "积分不足".equals(ShadowToast.getTextOfLatestToast()));
        // No order screen was started after the points check failed.
        assertNull(nextStarted());
    }
}
