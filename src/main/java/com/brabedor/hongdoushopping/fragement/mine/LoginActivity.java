/*
 * One click handler routes all four controls: the forget link opens the reset flow, while the
 * other three send one request each after checking their inputs. Replies come back to onSuccess,
 * which tells them apart by request code, and any failure shows the server's message.
 */
package com.brabedor.hongdoushopping.fragement.mine;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.ReSetPassOneActivity;
import com.brabedor.hongdoushopping.bean.LoginBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.CountDownTimerUtils;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.google.gson.Gson;

/**
 * Login screen, which also registers new users: phone and password serve both, the code row only
 * registration. A login keeps "token" and "user_id"; the Mine tab re-reads the token in onResume.
 * Request codes: 280 login, 281 registration code, 282 register.
 */
public class LoginActivity extends AppCompatActivity implements RequestManagerImpl, View.OnClickListener {
    EditText etPhone;
    EditText etPassword;
    EditText etCode;
    TextView tvGetCode;
    HttpHelp httpHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        // Created before the listeners, since every request below goes through it.
        httpHelp = new HttpHelp(this);
        etPhone = findViewById(R.id.et_login_phone);
        etPassword = findViewById(R.id.et_login_password);
        etCode = findViewById(R.id.et_login_code);
        tvGetCode = findViewById(R.id.tv_login_getcode);
        tvGetCode.setOnClickListener(this);
        findViewById(R.id.btn_login).setOnClickListener(this);
        findViewById(R.id.btn_register).setOnClickListener(this);
        findViewById(R.id.tv_login_forget).setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        // The phone is trimmed but the password is sent exactly as typed, spaces included.
        String phone = etPhone.getText().toString().trim();
        String psd = etPassword.getText().toString();
        // Checks run in a fixed order, so each later branch can rely on the earlier ones. The
        // forget link needs no input, all other controls need a phone, the code request needs only
        // the phone, login also needs the password, and whatever remains (the register button)
        // also needs the code.
        if (view.getId() == R.id.tv_login_forget) {
            Intent intent = new Intent(this, ReSetPassOneActivity.class);
            intent.putExtra("type", "0");
            startActivity(intent);
        } else if (TextUtils.isEmpty(phone)) {
            Tip.showTip(this, "请输入手机号");
        } else if (view.getId() == R.id.tv_login_getcode) {
            httpHelp.UserRegisterCode(281, phone, this);
        } else if (TextUtils.isEmpty(psd)) {
            Tip.showTip(this, "请输入密码");
        } else if (view.getId() == R.id.btn_login) {
            httpHelp.Login(280, phone, psd, this);
        } else if (TextUtils.isEmpty(etCode.getText().toString())) {
            Tip.showTip(this, "验证码不可为空");
        } else {
            httpHelp.UserRegister(282, phone, psd, etCode.getText().toString(), this);
        }
    }

    @Override
    public void onSuccess(String response, int code) {
        if (code == 280) {
            LoginBean.DataBean data = new Gson().fromJson(response, LoginBean.class).getData();
            // The token and user id are saved before finish, so the screen shown next can read the
            // new login.
            SPUtil.putString(this, "token", data.getToken());
            SPUtil.putString(this, "user_id", data.getUser_id());
            Tip.showTip(this, "登录成功");
            finish();
        } else if (code == 281) {
            // Starts a 60000 ms timer with 1000 ms steps on the get-code label, and only once the
            // server has accepted the send.
            new CountDownTimerUtils(tvGetCode, 60000, 1000).start();
            Tip.showTip(this, "发送成功，请注意查收！");
        } else if (code == 282) {
            // Registration does not log in; the user stays here and taps login with the same phone
            // and password.
            Tip.showTip(this, "注册成功，请登录");
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int code) {
        Tip.showTip(this, status.getMsg());
    }
}
