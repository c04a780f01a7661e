/*
 * Drives the account screens through Robolectric by typing and clicking as a user would. It then
 * checks what the app shows (toasts, texts, started activities) and what the server now holds,
 * read back through serverGet. Tests that need a signed-in user call login() first; the login test
 * shows that account is phone 13800138000 with password 123456, stored as user_id 1. Replies
 * arrive asynchronously, so their effects are awaited with waitUntil, while checks the screen
 * makes without a request are asserted straight after the click.
 */
package com.brabedor.hongdoushopping;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.brabedor.hongdoushopping.activity.AboutActivity;
import com.brabedor.hongdoushopping.activity.AccountSettingsActivity;
import com.brabedor.hongdoushopping.activity.AgreementActivity;
import com.brabedor.hongdoushopping.activity.HandleVIPActivity;
import com.brabedor.hongdoushopping.activity.MessageActivity;
import com.brabedor.hongdoushopping.activity.ModifyIphoneActivity;
import com.brabedor.hongdoushopping.activity.ModifyPwdActivity;
import com.brabedor.hongdoushopping.activity.ModifyUserNameActivity;
import com.brabedor.hongdoushopping.activity.OptionFeedBackActivity;
import com.brabedor.hongdoushopping.activity.OrderAssistantActivity;
import com.brabedor.hongdoushopping.activity.PictureActivity;
import com.brabedor.hongdoushopping.activity.ReSetPassOneActivity;
import com.brabedor.hongdoushopping.activity.ReceivingaddressActivity;
import com.brabedor.hongdoushopping.fragement.mine.LoginActivity;
import com.brabedor.hongdoushopping.fragement.mine.Minefragement;
import com.brabedor.hongdoushopping.fragement.mine.myorder.MyOrderActivity;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Login, registration, password reset, the Mine tab, the account screens, feedback, about and the
 * messages, against the server stand-in.
 */
public class AccountTest extends ShopTestBase {

    /**
     * Only the latest toast is compared, so a check fails if a later toast has replaced the
     * expected one.
     */
    private static boolean toast(String text) {
        return text.equals(ShadowToast.getTextOfLatestToast());
    }

    /** Builds the activity the app started last, which must be of the given class. */
    private static <T extends Activity> T next(Class<T> cls) {
        // Takes the next started intent off the application's queue, so each call consumes one
        // start; if nothing was started, the null intent makes getComponent throw.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Building from that intent hands its extras to the new activity, as a real start would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private JsonObject profile() throws Exception {
        // Reads user 1's profile straight from the server; the tests that call it are logged in as
        // that user.
        return serverGet("/home/setperson/index?user_id=1").getAsJsonObject("data");
    }

    @Test
    public void loginStoresTheLoginAndRefusesAWrongPassword() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(a, R.id.btn_login);
        // An empty phone is refused without a request, so its toast is checked at once.
        assertTrue(toast("请输入手机号"));
        type(a, R.id.et_login_phone, "13800138000");
        type(a, R.id.et_login_password, "000000");
        click(a, R.id.btn_login);
        // The wrong password needs a server round trip, hence the wait; afterwards no token has
        // been stored.
        waitUntil(() -> toast("用户名或密码错误"));
        assertEquals("", token());
        type(a, R.id.et_login_password, "123456");
        click(a, R.id.btn_login);
        // A successful login closes the screen; the stored user_id and a token the server accepts
        // with code 1 are then checked.
        waitUntil(a::isFinishing);
        assertEquals("1", SPUtil.getString(a, "user_id", ""));
        assertEquals(1, serverGet("/home/newmy/index?token=" + token()).get("code").getAsInt());
    }

    @Test
    public void registerWithTheServersCodeThenLogIn() throws Exception {
        LoginActivity a = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(a, R.id.et_login_phone, "13912345678");
        type(a, R.id.et_login_password, "654321");
        click(a, R.id.btn_register);
        assertTrue(toast("验证码不可为空"));
        click(a, R.id.tv_login_getcode);
        // Waiting for the code button to turn disabled gives the code request time to reach the
        // server before codeSentTo is read.
        waitUntil(() -> !a.findViewById(R.id.tv_login_getcode).isEnabled());
        // The code reaches the user by SMS, never in the reply.
        type(a, R.id.et_login_code, server.codeSentTo("13912345678"));
        click(a, R.id.btn_register);
        waitUntil(() -> toast("注册成功，请登录"));
        // The same phone and password fields are reused to log in, proving the new account's
        // password works.
        click(a, R.id.btn_login);
        waitUntil(a::isFinishing);
        String userId = SPUtil.getString(a, "user_id", "");
        // The new user's profile, found by the stored id, must carry the registered phone.
        assertEquals("13912345678", serverGet("/home/setperson/index?user_id=" + userId)
                .getAsJsonObject("data").get("phone").getAsString());
    }

    @Test
    public void resetPasswordWithTheServersCodeAndRefuseAWrongOne() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        click(login, R.id.tv_login_forget);
        // The forgotten-password link must start the first reset screen.
        ReSetPassOneActivity a = next(ReSetPassOneActivity.class);
        type(a, R.id.edit_username, "13800138000");
        click(a, R.id.tv_getverfycode);
        waitUntil(() -> !a.findViewById(R.id.tv_getverfycode).isEnabled());
        type(a, R.id.edit_password, "654321");
        type(a, R.id.edit_repassword, "654321");
        // The made-up code 000000 is refused by the server before the real one is typed in.
        type(a, R.id.edit_verfycode, "000000");
        click(a, R.id.btn_next);
        waitUntil(() -> toast("验证码失效，请重新获取"));
        type(a, R.id.edit_verfycode, server.codeSentTo("13800138000"));
        click(a, R.id.btn_next);
        waitUntil(a::isFinishing);
        // The new password must now pass the server's login path with code 1.
        assertEquals(1, serverGet("/home/newuser/index?username=13800138000&password=654321").get("code").getAsInt());
    }

    @Test
    public void mineTabShowsTheUserAndBadgesAndLogOutClearsIt() throws Exception {
        login();
        // The token is kept so that, after logout, the server can be asked about the old one.
        String token = token();
        // A bare AppCompatActivity hosts the fragment on its own, with no app activity around it.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Minefragement()).commitNow();
        waitUntil(() -> text(host, R.id.mine_username).equals("小红豆"));
        assertEquals("积分: 5000", text(host, R.id.mine_integral_tv));
        // The expected date is built from the same milliseconds with the default time zone rather
        // than written out.
        assertEquals("会员有效期至 ：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date(1893456000000L)),
                text(host, R.id.Maturitytime_tv));
        for (int id : new int[]{R.id.iv_fragment_mine_wait_pay, R.id.iv_fragment_mine_wait_deliver, R.id.iv_fragment_mine_wait_receive}) {
            // Each order-state icon's badge is the second child of the icon's parent; the ready
            // user has one order in each of these three states.
            assertEquals("1", ((TextView) ((ViewGroup) host.findViewById(id).getParent()).getChildAt(1)).getText());
        }
        // Each entry pairs a clickable view with the activity it must start; null marks the
        // contact entry, which starts a dial intent checked by its tel: data instead of a class.
        Object[][] entries = {{R.id.mine_allorder, MyOrderActivity.class}, {R.id.mine_message, MessageActivity.class},
                {R.id.tv_activity_settings_item_self_data, ReceivingaddressActivity.class},
                {R.id.accountsecurity_tv, AccountSettingsActivity.class}, {R.id.mine_setting_callback_tv, OptionFeedBackActivity.class},
                {R.id.mine_aboutapp_tv, AboutActivity.class}, {R.id.handlevip_img, HandleVIPActivity.class},
                {R.id.contact_us_tv, null}};
        for (Object[] entry : entries) {
            click(host, (int) entry[0]);
            // Reading the host's shadow consumes the start, so each click is matched with its own
            // intent.
            Intent started = shadowOf(host).getNextStartedActivity();
            assertEquals(entry[1] == null ? "tel:13800000000" : ((Class<?>) entry[1]).getName(),
                    entry[1] == null ? started.getDataString() : started.getComponent().getClassName());
        }
        click(host, R.id.mine_TuiChu_btn);
        // Logging out shows the login entry again and clears the locally stored token.
        waitUntil(() -> host.findViewById(R.id.tv_fragment_mine_login).getVisibility() == View.VISIBLE);
        assertEquals("", token());
        // The token saved before logout now gets code 1001 rather than 1 from the server.
        assertEquals(1001, serverGet("/home/newmy/index?token=" + token).get("code").getAsInt());
    }

    @Test
    public void mineTabOutlivesItsViewBeingDestroyedAndMadeAgain() throws Exception {
        login();
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        Minefragement mine = new Minefragement();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, mine).commitNow();
        // The page's reply arrives after the view is gone; then the view is made again.
        host.getSupportFragmentManager().beginTransaction().detach(mine).commitNow();
        // settle lets the pending reply be delivered while the fragment has no view; the attach
        // that follows builds a new view that must still show the name.
        settle();
        host.getSupportFragmentManager().beginTransaction().attach(mine).commitNow();
        waitUntil(() -> text(host, R.id.mine_username).equals("小红豆"));
    }

    @Test
    public void accountSettingsShowTheNameWhichCanBeChanged() throws Exception {
        login();
        AccountSettingsActivity a = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        // The settings screen fills its texts from a reply, so the name is awaited first.
        waitUntil(() -> text(a, R.id.tv_activity_settings_item_user_name).equals("小红豆"));
        assertEquals("user@shop.example", text(a, R.id.tv_activity_account_safe_email_address));
        click(a, R.id.ll_activity_self_name);
        // The name screen is started only after something settles, so the test waits until a start
        // is queued before next() consumes it.
        waitUntil(() -> shadowOf(a).peekNextStartedActivity() != null);
        ModifyUserNameActivity m = next(ModifyUserNameActivity.class);
        type(m, R.id.et_activity_change_name, "红豆豆");
        click(m, R.id.Preservation_name_tv);
        waitUntil(m::isFinishing);
        // The new name is checked on the server, not only on screen.
        assertEquals("红豆豆", profile().get("username").getAsString());
    }

    @Test
    public void changePasswordRefusesAWrongOldPassword() throws Exception {
        login();
        ModifyPwdActivity a = Robolectric.buildActivity(ModifyPwdActivity.class).setup().get();
        type(a, R.id.et_activity_modifypwd_old, "000000");
        type(a, R.id.et_activity_modifypwd_new, "654321");
        type(a, R.id.et_activity_modifypwd_new_confirm, "654321");
        click(a, R.id.Preservation_name_tv);
        // A wrong old password is refused by the server with a toast, and the same screen is then
        // used with the right one.
        waitUntil(() -> toast("旧密码错误"));
        type(a, R.id.et_activity_modifypwd_old, "123456");
        click(a, R.id.Preservation_name_tv);
        waitUntil(() -> toast("修改密码成功"));
        // The changed password must pass the server's login path.
        assertEquals(1, serverGet("/home/newuser/index?username=13800138000&password=654321").get("code").getAsInt());
        click(a, R.id.tv_activity_modifypwd_forget);
        // Only the type extra of the forgotten-password start is checked, not its target class.
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("type"));
    }

    @Test
    public void phoneScreenChecksTheBoundNumber() throws Exception {
        login();
        AccountSettingsActivity s = Robolectric.buildActivity(AccountSettingsActivity.class).setup().get();
        // The bound number comes from a reply, so it is awaited before the change screen is
        // opened.
        waitUntil(() -> text(s, R.id.tv_activity_account_safe_phone_num).equals("13800138000"));
        click(s, R.id.ll_activity_account_safe_change_phone);
        ModifyIphoneActivity a = next(ModifyIphoneActivity.class);
        assertTrue(text(a, R.id.tv_change_new_tips).contains("13800138000"));
        type(a, R.id.et_activity_change_new_password, "13900139000");
        click(a, R.id.Preservation_name_tv);
        // A number other than the bound one is refused and the screen stays open; entering the
        // bound number closes it.
        waitUntil(() -> toast("与当前绑定的手机号不一致"));
        type(a, R.id.et_activity_change_new_password, "13800138000");
        click(a, R.id.Preservation_name_tv);
        waitUntil(a::isFinishing);
    }

    @Test
    public void avatarUploadReachesHeadpic() throws Exception {
        login();
        PictureActivity a = Robolectric.buildActivity(PictureActivity.class).setup().get();
        click(a, R.id.chanageimg);
        // The chooser opens as a dialog, so its gallery row is clicked through the latest dialog.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_activity_picture_chose_from_gallery).performClick();
        Intent pick = shadowOf(a).getNextStartedActivityForResult().intent;
        File picked = new File(a.getCacheDir(), "picked.png");
        try (FileOutputStream out = new FileOutputStream(picked)) {
            // A 40 by 40 PNG is written to the cache directory as the picked picture, and its file
            // Uri is returned as the gallery's result.
            Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(a).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picked)));
        waitUntil(() -> toast("上传成功"));
        // After the upload toast, the server's headpic must point under /img/up.
        assertTrue(profile().get("headpic").getAsString().contains("/img/up"));
    }

    @Test
    public void feedbackIsStoredByTheServer() throws Exception {
        login();
        OptionFeedBackActivity a = Robolectric.buildActivity(OptionFeedBackActivity.class).setup().get();
        type(a, R.id.et_activity_option_feedback_content, "希望多上新品");
        type(a, R.id.et_activity_option_feedback_phone_number, "13800138000");
        click(a, R.id.submit_Feedback_bt);
        waitUntil(a::isFinishing);
        // The server object's private feedbacks field is read by reflection; index 0 assumes this
        // is the first feedback stored.
        JsonArray stored = ReflectionHelpers.getField(server, "feedbacks");
        assertEquals("希望多上新品", stored.get(0).getAsJsonObject().get("content").getAsString());
    }

    @Test
    public void aboutAndAgreementOpen() throws Exception {
        AboutActivity a = Robolectric.buildActivity(AboutActivity.class).setup().get();
        assertEquals("v1.0", text(a, R.id.tv_activity_settings_item_cache_size));
        click(a, R.id.tv_activity_about_disclaimer);
        AgreementActivity g = next(AgreementActivity.class);
        // The agreement screen is checked only for a fragment of its text.
        assertTrue(text(g, R.id.tv_content).contains("本APP提醒您"));
    }

    @Test
    public void orderMessagesAndNoticesAreListed() throws Exception {
        login();
        MessageActivity m = Robolectric.buildActivity(MessageActivity.class).setup().get();
        // Both message entries open OrderAssistantActivity; each pair gives the row count
        // expected, 5 for order messages and 3 for system notices.
        for (int[] entry : new int[][]{{R.id.tv_message_order, 5}, {R.id.tv_message_system, 3}}) {
            click(m, entry[0]);
            OrderAssistantActivity a = next(OrderAssistantActivity.class);
            // Displayed child 2 of the flipper is awaited before the adapter's count is read.
            waitUntil(() -> ((ViewFlipper) a.findViewById(R.id.wenda_page)).getDisplayedChild() == 2);
            assertEquals(entry[1], ((RecyclerView) a.findViewById(R.id.orderAssistant_rv)).getAdapter().getItemCount());
        }
    }
}
