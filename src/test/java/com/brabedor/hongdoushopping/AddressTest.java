/*
 * Exercises the address screens through the UI and checks the results on the server through
 * addresses(), which calls the list endpoint with the current token. Most tests begin with
 * openList, which logs in and waits for the two rows; some change the server directly first to set
 * up an empty or refused case. The list's ActivityController is kept in a field so later steps can
 * reach the same activity and drive its lifecycle.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ViewFlipper;

import com.brabedor.hongdoushopping.activity.AddNewAddressActivity;
import com.brabedor.hongdoushopping.activity.ChooseAddressActivity;
import com.brabedor.hongdoushopping.activity.EditAddressActivity;
import com.brabedor.hongdoushopping.activity.ReceivingaddressActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Delivery addresses: the list with delete, set default and its empty page, the edit screen and
 * the add screen. The ready user has address 1 (张三, default) and 2 (李四).
 */
public class AddressTest extends ShopTestBase {

    /**
     * Set only by openList; null in tests that never call it.
     */
    private ActivityController<ReceivingaddressActivity> list;

    private JsonArray addresses() throws Exception {
        return serverGet("/home/deliveraddress/list_list?token=" + token()).getAsJsonArray("data");
    }

    private JsonObject address(String id) throws Exception {
        // Each addresses() call is a new request, so the loop fetches the list again on every
        // check and read; it returns null when no address has that id.
        for (int i = 0; i < addresses().size(); i++) {
            if (addresses().get(i).getAsJsonObject().get("id").getAsString().equals(id)) {
                return addresses().get(i).getAsJsonObject();
            }
        }
        return null;
    }

    /** The address list's rows, once it shows the ready user's two addresses. */
    private RecyclerView openList() throws Exception {
        login();
        list = Robolectric.buildActivity(ReceivingaddressActivity.class).setup();
        RecyclerView rv = list.get().findViewById(R.id.receiveing_rv);
        // Rows become children only once laid out, so the list is settled and showAll called
        // before tests index rows with getChildAt.
        waitUntil(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        settle();
        showAll(rv);
        return rv;
    }

    @Test
    public void addsAnAddressPickedFromTheAreaList() throws Exception {
        openList();
        list.get().findViewById(R.id.tv_activity_delivery_address_add_address).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The add screen is built from the intent the list started, so it keeps any extras that
        // intent carries.
        AddNewAddressActivity add = Robolectric.buildActivity(AddNewAddressActivity.class, intent).setup().get();
        type(add, R.id.et_activity_edit_address_name, "王五");
        type(add, R.id.et_activity_edit_address_phone, "13700137000");
        type(add, R.id.et_activity_edit_address_detail, "西湖路1号");
        add.findViewById(R.id.et_activity_edit_address_area).performClick();
        for (int item : new int[]{2, 0, 1}) {   // 浙江省 杭州市 西湖区
            // Each click picks from the latest dialog, which after the first pick is the next
            // level's list.
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
        }
        add.findViewById(R.id.img_default_address).performClick();
        add.findViewById(R.id.baocun_btn).performClick();
        waitUntil(add::isFinishing);
        // The new address is expected first in the server's list, with the location id the three
        // picks lead to and is_default 1 from the default toggle.
        JsonObject added = addresses().get(0).getAsJsonObject();
        assertEquals(3, addresses().size());
        assertEquals("王五", added.get("name").getAsString());
        assertEquals("330106", added.get("location_id").getAsString());
        assertEquals("1", added.get("is_default").getAsString());
    }

    @Test
    public void editsAnAddress() throws Exception {
        // Row 1 is 李四, address 2, as the name on the edit screen confirms.
        openList().getChildAt(1).findViewById(R.id.tv_activity_delivery_address_edit).performClick();
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        EditAddressActivity edit = Robolectric.buildActivity(EditAddressActivity.class, intent).setup().get();
        assertEquals("李四", ((EditText) edit.findViewById(R.id.et_activity_edit_address_name)).getText().toString());
        type(edit, R.id.et_activity_edit_address_detail, "建国路99号");
        edit.findViewById(R.id.baocun_btn).performClick();
        waitUntil(edit::isFinishing);
        assertEquals("建国路99号", address("2").get("address").getAsString());
    }

    @Test
    public void setsTheDefaultAddress() throws Exception {
        openList().getChildAt(1).findViewById(R.id.iv_activity_delivery_address_choose).performClick();
        // Choosing a row as default closes the list; the server then marks address 2 as default
        // and address 1 as not.
        waitUntil(list.get()::isFinishing);
        assertEquals("1", address("2").get("is_default").getAsString());
        assertEquals("0", address("1").get("is_default").getAsString());
    }

    @Test
    public void deletesAddressesDownToTheEmptyPage() throws Exception {
        RecyclerView rv = openList();
        rv.getChildAt(1).findViewById(R.id.tv_activity_delivery_address_delete).performClick();
        waitUntil(() -> addresses().size() == 1);
        // The rows changed after the first delete, so they are laid out again before row 0 is
        // clicked.
        showAll(rv);
        rv.getChildAt(0).findViewById(R.id.tv_activity_delivery_address_delete).performClick();
        waitUntil(() -> addresses().size() == 0);
        assertEquals("删除成功", ShadowToast.getTextOfLatestToast());
        // Pausing and resuming the same list activity is relied on to load the list again; with no
        // addresses the flipper shows child 1, the empty page.
        list.pause().resume();
        ViewFlipper flipper = list.get().findViewById(R.id.dizhi_vf);
        waitUntil(() -> flipper.getDisplayedChild() == 1);
    }

    @Test
    public void aRefusedDeleteSaysSoAndReloadsTheList() throws Exception {
        RecyclerView rv = openList();
        // Address 2 is deleted on the server first, so the app's delete of that row is refused;
        // the screen must show the failure toast and reload down to one row.
        serverGet("/home/deliveraddress/delete?id=2&token=" + token());
        rv.getChildAt(1).findViewById(R.id.tv_activity_delivery_address_delete).performClick();
        waitUntil(() -> ShadowToast.showedToast("删除失败") && rv.getAdapter().getItemCount() == 1);
    }

    @Test
    public void theChooserOfAUserWithNoAddressesShowsAnEmptyList() throws Exception {
        login();
        // Both addresses are removed on the server before the chooser opens, so its list must get
        // an adapter with zero items.
        serverGet("/home/deliveraddress/delete?id=1&token=" + token());
        serverGet("/home/deliveraddress/delete?id=2&token=" + token());
        RecyclerView rv = Robolectric.buildActivity(ChooseAddressActivity.class).setup().get().findViewById(R.id.chooser_address_rv);
        waitUntil(() -> rv.getAdapter() != null);
        assertEquals(0, rv.getAdapter().getItemCount());
    }

    @Test
    public void refusesAnEmptyNameOrABadPhone() throws Exception {
        login();
        AddNewAddressActivity add = Robolectric.buildActivity(AddNewAddressActivity.class).setup().get();
        type(add, R.id.et_activity_edit_address_phone, "13700137000");
        type(add, R.id.et_activity_edit_address_detail, "西湖路1号");
        add.findViewById(R.id.baocun_btn).performClick();
        // The missing name is reported before the phone is looked at, and the toast is read
        // straight after the click.
        assertEquals("请填写收货人姓名", ShadowToast.getTextOfLatestToast());
        type(add, R.id.et_activity_edit_address_name, "王五");
        type(add, R.id.et_activity_edit_address_phone, "1370013700");
        add.findViewById(R.id.baocun_btn).performClick();
        // A ten-digit phone is refused on the screen in the same way.
        assertEquals("请输入正确的手机号码！", ShadowToast.getTextOfLatestToast());
        settle();
        assertFalse(add.isFinishing());
        // After settle the screen is still open and the server still holds both addresses, so
        // neither refused save sent anything.
        assertEquals(2, addresses().size());
    }
}
