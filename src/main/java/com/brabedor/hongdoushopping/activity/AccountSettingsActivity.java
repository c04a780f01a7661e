/*
 * Shows and edits the logged-in user's account details. initView reads the user id and token from
 * SPUtil, and getNewsData creates the HttpHelp. Every onResume refreshes the login flag and
 * requests the profile with code 236, whose response fills the name, phone, email and round
 * portrait. Tapping the name row sends request 238 and opens the name editor only on success,
 * while the phone and portrait rows check the cached login flag. A failed 236 or 238 sends the
 * user to LoginActivity and finishes.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.PersonalDataBean;
import com.brabedor.hongdoushopping.fragement.mine.LoginActivity;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.ImageUtil;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;

/**修改个人信息
 *
 */

public class AccountSettingsActivity extends BaseActivity implements RequestManagerImpl {
    @BindView(R.id.iv_activity_settings_selfdata_portrait)
    ImageView ivActivitySettingsSelfdataPortrait;
    @BindView(R.id.tv_activity_settings_item_user_name)
    TextView tvActivitySettingsItemUserName;
    @BindView(R.id.tv_activity_account_safe_email_address)
    TextView tvActivityAccountSafeEmailAddress;
    @BindView(R.id.tv_activity_account_safe_phone_num)
    TextView tvActivityAccountSafePhoneNum;
    @BindView(R.id.iv_person_icon)
    ImageView ivPersonIcon;
    @BindView(R.id.ll_activity_self_portrait)
    LinearLayout llActivitySelfPortrait;
    @BindView(R.id.textView2)
    TextView textView2;
    @BindView(R.id.iv_change_name)
    ImageView ivChangeName;
    @BindView(R.id.ll_activity_self_name)
    RelativeLayout llActivitySelfName;
    @BindView(R.id.ll_activity_account_safe_change_email)
    LinearLayout llActivityAccountSafeChangeEmail;
    @BindView(R.id.ll_activity_account_safe_change_phone)
    LinearLayout llActivityAccountSafeChangePhone;
    @BindView(R.id.ll_activity_account_safe_change_password)
    LinearLayout llActivityAccountSafeChangePassword;

    /**
     * The portrait URL from the last profile response, handed to PictureActivity; it is null until
     * request 236 has succeeded.
     */
    String imgsrc;

    String userid;
    String token;

    HttpHelp httpHelp;
    /**
     * Re-read in every onResume, so it reflects logins made on other screens before the user
     * returns here.
     */
    boolean isLogin=false;
    /**
     * Set only when the profile has a phone number; otherwise it stays null and is passed as
     * "mphone" that way.
     */
    String phone;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_account_settings, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);

        // Both are read once when the view is set up, with an empty string when nothing is stored;
        // request 236 sends userid and request 238 sends token.
        userid= SPUtil.getString(this,"user_id","");
        token= SPUtil.getString(this,"token","");

    }

    @Override
    protected void getNewsData() {
        httpHelp = new HttpHelp(this);

    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // 236 is the profile request sent from onResume; 238 is the check sent from the name row.
        if (requestCode == 236) {
            Gson gson = new Gson();
            PersonalDataBean bean = gson.fromJson(response, PersonalDataBean.class);
            // A response without a data object shows a failure tip but keeps the screen open.
            if(bean.getData()!=null){
                imgsrc=bean.getData().getHeadpic();
                tvActivitySettingsItemUserName.setText(bean.getData().getUsername());//昵称
                // A null phone or email shows the placeholder text instead; the phone is also
                // remembered for the phone-change screen.
                if(bean.getData().getPhone()==null){
                    tvActivityAccountSafePhoneNum.setText("未添加");
                }else{
                    tvActivityAccountSafePhoneNum.setText(bean.getData().getPhone());
                    phone=bean.getData().getPhone();
                }
                if(bean.getData().getEmail()==null){
                    tvActivityAccountSafeEmailAddress.setText("未添加");
                }else{
                    tvActivityAccountSafeEmailAddress.setText(""+bean.getData().getEmail());
                }
                ImageUtil.loadCircleImageView(this, bean.getData().getHeadpic(), ivActivitySettingsSelfdataPortrait);//头像
            }else{
                Tip.showTip(this, "获取信息失败");
            }
        }
        // A successful 238 response is not parsed; success alone opens the user-name editor.
        if (requestCode==238){
            Intent intent = new Intent(AccountSettingsActivity.this, ModifyUserNameActivity.class);//用户名
            startActivity(intent);
        }
    }

    @Override
    public void onFail(NetBaseStatus netBaseStatus, int requestCode) {
        // A failure of either request is taken to mean there is no valid login, so this screen is
        // replaced by the login screen.
        if (requestCode == 236) {
            Tip.showTip(this, "请先登陆");
            Intent intent = new Intent(AccountSettingsActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
        if (requestCode==238){
            Tip.showTip(this, "请先登陆");
            Intent intent = new Intent(AccountSettingsActivity.this, LoginActivity.class);
            startActivity(intent);
            finish();
        }
    }

    @OnClick({R.id.ll_activity_account_safe_change_password,R.id.ll_activity_account_safe_change_phone,R.id.ll_activity_self_name,R.id.ll_activity_self_portrait})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_activity_account_safe_change_password://修改密码
                Intent intent = new Intent(AccountSettingsActivity.this, ModifyPwdActivity.class);
                startActivity(intent);
                // Unlike the other rows, this one also finishes the activity, so going back from
                // the password screen does not return here.
                finish();
                break;
            case R.id.ll_activity_account_safe_change_phone://修改手机号
                // Uses the flag from the last onResume rather than asking the server.
                if(isLogin){
                    Intent intentphone=new Intent(AccountSettingsActivity.this,ModifyIphoneActivity.class);//修改手机
                    intentphone.putExtra("mphone",phone);
                    startActivity(intentphone);
                }else{
                    Tip.showTip(this, "请先登陆");
                }
                break;
            case R.id.ll_activity_self_name:
                // Sends request 238 with the token; navigation waits for onSuccess or onFail.
                httpHelp.Minepage(238,token,this);
                break;
            case R.id.ll_activity_self_portrait://更换头像
                // Without a login, a portrait tap does nothing and shows no tip.
                if(isLogin){
                    Intent intentheader = new Intent(AccountSettingsActivity.this, PictureActivity.class);
                    intentheader.putExtra("chanageimg", imgsrc);
                    startActivity(intentheader);
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and on every return, so profile edits made on the sub-screens appear
        // when the user comes back.
        isLogin =  SPUtil.isUerLogin(this);
        //头像昵称地址
        httpHelp.UserInformation(236, userid, this);
    }
}
