/*
 * Runs a password reset screen: the user enters a phone number, requests a verification code, then
 * submits the code with a new password typed twice. Each request goes through httpHelp with a
 * numeric code (251 for the code, 252 for the new password, 262 for logout), and onSuccess and
 * onFail branch on that code. The "type" extra read in initView decides what follows a successful
 * reset. With "0" the screen closes; with "1" the stored token is used to log out, and after
 * logout preferences are cleared and the login screen opens.
 */
package com.brabedor.hongdoushopping.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.fragement.mine.LoginActivity;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.CountDownTimerUtils;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;

public class ReSetPassOneActivity extends BaseActivity implements RequestManagerImpl {


    @BindView(R.id.edit_username)
    EditText editUsername;
    @BindView(R.id.tv_getverfycode)
    TextView tvGetverfycode;
    @BindView(R.id.edit_verfycode)
    EditText editVerfycode;
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.edit_password)
    EditText editPassword;
    @BindView(R.id.edit_repassword)
    EditText editRepassword;
    /**
     * Copy of the "type" intent extra; it is compared with "0" and "1" once request 252 succeeds.
     */
    private String Typec;
    /**
     * Created in getNewsData; both click branches and the logout step call through it.
     */
    HttpHelp httpHelp;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_re_set_pass_one, null);
    }

    @Override
    @SuppressLint("ResourceAsColor")
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        Intent intent = getIntent();
        Typec = intent.getStringExtra("type");
        // The watcher sits only on the repeat-password field, so the button color is recomputed
        // when that field changes; btn_next stays clickable either way, and the click handler does
        // its own checks.
        editRepassword.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // All four fields must be non-empty for the highlight color; one empty field, for
                // example no code entered yet, gives the login_bg color.
                if (!TextUtils.isEmpty(editUsername.getText().toString())
                        && !TextUtils.isEmpty(editVerfycode.getText().toString())
                        && !TextUtils.isEmpty(editPassword.getText().toString())
                        && !TextUtils.isEmpty(editRepassword.getText().toString())) {
                    btnNext.setBackgroundColor(getResources().getColor(R.color.home_red1));
                } else {
                    btnNext.setBackgroundColor(getResources().getColor(R.color.login_bg));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void getNewsData() {
        httpHelp = new HttpHelp(ReSetPassOneActivity.this);
    }

    @OnClick({R.id.tv_getverfycode, R.id.btn_next})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_getverfycode:
                //获取验证码
                if (TextUtils.isEmpty(editUsername.getText().toString())) {
                    Tip.showTip(this, "请输入手机号");
                    return;
                }
                // Only emptiness is checked; the number is sent to the server as typed.
                String phone = editUsername.getText().toString();
                // On success onSuccess starts the countdown on tvGetverfycode; on failure onFail
                // shows the server's message.
                httpHelp.GetValidPsd(251, phone, this);
                break;
            case R.id.btn_next:
                String psd = editPassword.getText().toString();
                String psdagin = editRepassword.getText().toString();
                String vernum = editVerfycode.getText().toString();
                String uname = editUsername.getText().toString();
                // The checks run in this order and stop at the first failure: both passwords
                // filled, passwords equal, phone filled, code filled. For example, "abc" and "abd"
                // stop at the second check even when the phone field is empty.
                if (TextUtils.isEmpty(psd) || TextUtils.isEmpty(psdagin)) {
                    Tip.showTip(this, "请检测输入的信息");
                    return;
                } else if (!psd.equals(psdagin)) {
                    Tip.showTip(this, "两次输入的密码不一致");
                    return;
                } else if (TextUtils.isEmpty(uname)) {
                    Tip.showTip(this, "请输入手机号");
                    return;
                } else if (TextUtils.isEmpty(vernum)) {
                    Tip.showTip(this, "验证码不可为空");
                    return;
                }
                //提交新的密码，验证码由服务器校验
                httpHelp.Submissionnewpsd(252, uname, vernum, psd, this);
                break;
        }
    }

    @Override
    public void onSuccess(String data, int whichRequest) {
        if (whichRequest == 251) {
            //请求验证码成功
            CountDownTimerUtils countDownTimerUtils = new CountDownTimerUtils(tvGetverfycode, 60000, 1000);
            // The countdown is created only here, after the server accepted request 251, so a
            // failed send leaves the text untouched.
            countDownTimerUtils.start();
            Tip.showTip(this, "发送成功，请注意查收！");
        }

        if (whichRequest == 252) {
            // Any value other than "0" or "1" ends a successful request 252 with no message and no
            // navigation.
            if (Typec.equals("0")) {
                Tip.showTip(this, "修改成功,请重新登陆！");
                finish();
            } else if (Typec.equals("1")) {
                //用户修改密码重新登陆(先退出登录，再次登录)
                String token = SPUtil.getString(this, "token", "");
                Log.d("token", token);
                // The result of this logout comes back as request 262 and is handled by the
                // branches below.
                httpHelp.TuiChu(262, token, this);
                //修改成功之后退出登录（用户重新登陆
            }
        }
        if (whichRequest == 262) {
            // Stored values are cleared before the login screen starts, and finish then closes
            // this screen.
            SPUtil.clear(this);
            Tip.showTip(this, "退出登陆成功");
            startActivity(new Intent(this, LoginActivity.class));
            finish();
        }
    }

    @Override
    public void onFail(NetBaseStatus baseStatus, int whichRequest) {
        if (whichRequest == 251) {
            Tip.showTip(this, baseStatus.getMsg());
        }
        if (whichRequest == 252) {
            // Server code 100 gets its own message asking for a new code; any other code gives a
            // general failure message.
            int code = baseStatus.getCode();
            if (code == 100) {
                Tip.showTip(this, "验证码失效，请重新获取");
            } else {
                Tip.showTip(this, "修改失败");
            }
        }

        if (whichRequest == 262) {
            Tip.showTip(this, "退出登陆失败");
        }
    }
}
