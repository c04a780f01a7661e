/*
 * Lets the user change the display name. onCreate binds the layout, schedules the soft keyboard
 * for the name field two seconds later, and makes the status bar transparent on Lollipop and
 * later. The save view sends the trimmed field text through HttpHelp.ModifyUserName with request
 * code 237. The callbacks act only on that code: success shows a tip and closes the screen, and
 * any failure shows the duplicate-name tip.
 */
package com.brabedor.hongdoushopping.activity;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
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
import com.brabedor.hongdoushopping.utils.SystemUtil;
import com.brabedor.hongdoushopping.utils.Tip;

/**
 * 修改用户名
 */

public class ModifyUserNameActivity extends AppCompatActivity implements RequestManagerImpl {
    @BindView(R.id.imgBack_img)
    ImageView imgBackImg;
    @BindView(R.id.Preservation_name_tv)
    TextView PreservationNameTv;
    @BindView(R.id.et_activity_change_name)
    EditText etActivityChangeName;
    @BindView(R.id.iv_activity_delete_all)
    ImageView ivActivityDeleteAll;
    /**
     * Created in onCreate with this activity; it issues the rename request.
     */
    HttpHelp httpHelpl;
    String name;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_modify_user_name);
        ButterKnife.bind(this);
        httpHelpl = new HttpHelp(this);
        // The keyboard popup is posted with a 2000 ms delay instead of being called directly, so
        // it runs on the UI thread after onCreate has returned.
        etActivityChangeName.postDelayed(new Runnable() {
            @Override
            public void run() {
                SystemUtil.popSoftKeyboard(etActivityChangeName);
            }
        }, 2000);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    @Override
    public void onSuccess(String response, int requestType) {
        // Other request codes reaching this callback are ignored.
        if (requestType == 237) {
            Tip.showTip(this, "修改成功");
            finish();
        }
    }

    @Override
    public void onFail(NetBaseStatus netBaseStatus, int requestType) {
        if (requestType == 237) {
            Tip.showTip(this, "名字重复");
        }
    }

    @OnClick({R.id.imgBack_img, R.id.Preservation_name_tv, R.id.iv_activity_delete_all})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.imgBack_img:
                finish();
                break;
            case R.id.Preservation_name_tv:
                // trim removes leading and trailing spaces, so "  ab " is sent as "ab". An empty
                // result is sent as well, since nothing here checks for it.
                String newName = etActivityChangeName.getText().toString().trim();
                httpHelpl.ModifyUserName(237, newName, this);
                break;
            case R.id.iv_activity_delete_all:
                // Only the local field is cleared; no request is made.
                etActivityChangeName.setText("");
                break;
        }
    }
}
