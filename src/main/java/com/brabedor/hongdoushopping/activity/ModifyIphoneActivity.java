/*
 * ButterKnife binds the views after the layout is set, and the header text shows the phone passed
 * in the extra. A tap on save sends the typed number to the server as request 243 through
 * HttpHelp. The reply returns to onSuccess or onFail, which act only for that request id. A
 * successful check closes the screen, and a failed one shows the server's message.
 */
package com.brabedor.hongdoushopping.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.Tip;

/**
 * Phone screen: shows the bound phone ("mphone" extra, may be null) and checks a typed number
 * against it on the server (CurrentPhone, code 243). Its one input allows no more than that step.
 */
public class ModifyIphoneActivity extends AppCompatActivity implements RequestManagerImpl {
    @BindView(R.id.tv_change_new_tips)
    TextView tvChangeNewTips;
    @BindView(R.id.iv_activity_change_new_type)
    ImageView ivActivityChangeNewType;
    @BindView(R.id.et_activity_change_new_password)
    EditText etActivityChangeNewPassword;
    @BindView(R.id.imgBack_img)
    ImageView imgBackImg;
    @BindView(R.id.Preservation_name_tv)
    TextView PreservationNameTv;
    HttpHelp httpHelp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_iphone);
        // From Lollipop on, the layout extends under a transparent status bar. Older versions keep
        // the default status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Must follow setContentView, because the bound views are looked up in that layout.
        ButterKnife.bind(this);
        httpHelp = new HttpHelp(this);
        String phone = getIntent().getStringExtra("mphone");
        // The tip text depends on whether the extra was given, so a missing phone shows the
        // unbound message instead of "null".
        tvChangeNewTips.setText(phone == null ? "未绑定手机号" : "当前绑定手机号：" + phone + "，请输入该手机号验证");
    }

    @OnClick({R.id.imgBack_img, R.id.Preservation_name_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack_img:
                finish();
                break;
            case R.id.Preservation_name_tv:
                // Despite its name, this field holds the phone number typed for the check.
                String phone = etActivityChangeNewPassword.getText().toString().trim();
                if (TextUtils.isEmpty(phone)) {
                    Tip.showTip(this, "请输入手机号");
                } else {
                    // An empty input is caught above and never sent.
                    httpHelp.CurrentPhone(243, phone, this);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String response, int code) {
        // Only request 243 is handled; replies for any other id are ignored.
        if (code == 243) {
            Tip.showTip(this, "手机号验证成功");
            finish();
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int code) {
        // The server's status message is shown as-is, so the wording comes from the reply.
        if (code == 243) {
            Tip.showTip(this, status.getMsg());
        }
    }
}
