/*
 * Lets a signed-in user change the login password. onCreate binds the layout with ButterKnife, and
 * a click on the save view validates the three password fields; only input that passes reaches
 * HttpHelp.ChanagePSD with request code 242. The result comes back through the RequestManagerImpl
 * callbacks, which act only on code 242. On success a tip is shown and a "chanagepsd" MessageEvent
 * is posted on the default EventBus for subscribers elsewhere. The forget link leaves this screen
 * for ReSetPassOneActivity instead.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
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
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;

import org.greenrobot.eventbus.EventBus;

public class ModifyPwdActivity extends AppCompatActivity implements RequestManagerImpl {

    @BindView(R.id.imgBack_img)
    ImageView imgBackImg;
    @BindView(R.id.et_activity_modifypwd_old)
    EditText etActivityModifypwdOld;
    @BindView(R.id.tv_activity_modifypwd_forget)
    TextView tvActivityModifypwdForget;
    @BindView(R.id.et_activity_modifypwd_new)
    EditText etActivityModifypwdNew;
    @BindView(R.id.et_activity_modifypwd_new_confirm)
    EditText etActivityModifypwdNewConfirm;
    @BindView(R.id.Preservation_name_tv)
    TextView PreservationNameTv;
    /**
     * Created in onCreate with this activity as its context; the password request below goes
     * through it.
     */
    HttpHelp httpHelp;
    /**
     * Read from SPUtil under the key "token", with "" as the default.
     */
    String token;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_pwd);
        // The status bar colour call exists only from Lollipop on, so older devices keep their
        // default bar. The flags let the layout draw under a transparent status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
        // Binding has to come after setContentView, because the views it looks up belong to that
        // layout.
        ButterKnife.bind(this);
        httpHelp = new HttpHelp(this);
        token = SPUtil.getString(this, "token", "");
    }

    @OnClick({R.id.imgBack_img, R.id.Preservation_name_tv, R.id.tv_activity_modifypwd_forget})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack_img:
                finish();
                break;
            case R.id.tv_activity_modifypwd_forget:
                Intent intent = new Intent(this, ReSetPassOneActivity.class);
                // The extra "type" = "1" is passed for ReSetPassOneActivity to read.
                intent.putExtra("type", "1");
                // finish runs before startActivity. finish only schedules this activity to close,
                // so the reset screen still opens, and going back from it skips this screen.
                finish();
                startActivity(intent);
                break;
            case R.id.Preservation_name_tv:
                String oldPwd = etActivityModifypwdOld.getText().toString();
                String newPwd = etActivityModifypwdNew.getText().toString();
                String againPwd = etActivityModifypwdNewConfirm.getText().toString();
                // The checks run in this order and stop at the first failure, and the texts are
                // not trimmed, so spaces count. Example: old "a1", new "b2", confirm "b3" fails
                // the match check. With confirm "b2" the request is sent. With new and confirm
                // both "a1", the last check rejects it.
                if (TextUtils.isEmpty(oldPwd)) {
                    Toast.makeText(this, "原登录密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (TextUtils.isEmpty(newPwd)) {
                    Toast.makeText(this, "新的登录密码不能为空", Toast.LENGTH_SHORT).show();
                } else if (!againPwd.equals(newPwd)) {
                    Toast.makeText(this, "新的登录密码与确认密码不一致", Toast.LENGTH_SHORT).show();
                } else if (newPwd.equals(oldPwd)) {
                    Toast.makeText(this, "新的登录密码与原密码不能一致", Toast.LENGTH_SHORT).show();
                } else {
                    httpHelp.ChanagePSD(242, oldPwd, newPwd, this);
                }
                break;
        }
    }

    @Override
    public void onSuccess(String response, int requestType) {
        // Only request 242 is handled. The screen stays open after success.
        if (requestType == 242) {
            Tip.showTip(this, "修改密码成功");
            EventBus.getDefault().post(new MessageEvent(1, "chanagepsd"));
        }
    }

    @Override
    public void onFail(NetBaseStatus netBaseStatus, int requestType) {
        // A wrong old password is reported only when request 242 fails with status code 0; other
        // failures show nothing here.
        if (requestType == 242 && netBaseStatus.getCode() == 0) {
            Tip.showTip(this, "旧密码错误");
        }
    }
}
