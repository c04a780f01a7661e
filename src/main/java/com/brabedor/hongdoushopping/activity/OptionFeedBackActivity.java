/*
 * Collects a phone number and feedback text and submits them, together with the device model and
 * the stored user id, through HttpHelp under request flag 253. initView reads the user id, and
 * getNewsData creates the HttpHelp that a later submit click uses. The flag-253 callbacks show the
 * result, and a success closes the screen. The picture icon only shows a notice.
 */
package com.brabedor.hongdoushopping.activity;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

/**
 *意见反馈
 */
public class OptionFeedBackActivity extends BaseActivity implements RequestManagerImpl {

    @BindView(R.id.et_activity_option_feedback_content)
    EditText etActivityOptionFeedbackContent;
    @BindView(R.id.iv_activity_option_feedback_pick_pic)
    ImageView ivActivityOptionFeedbackPickPic;
    @BindView(R.id.submit_Feedback_bt)
    Button submitFeedbackBt;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_option_feed_back, null);
    }

    /**
     * Read from the SPUtil key "user_id" in initView; it is "" when nothing is stored and is sent
     * unchanged.
     */
    String userid;
    HttpHelp httpHelp;
    @BindView(R.id.et_activity_option_feedback_phone_number)
    EditText etActivityOptionFeedbackPhoneNumber;
    String FeedbackConten;

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        userid = SPUtil.getString(this, "user_id", "");
    }

    @Override
    protected void getNewsData() {
        httpHelp = new HttpHelp(this);
    }

    @OnClick({R.id.iv_activity_option_feedback_pick_pic, R.id.submit_Feedback_bt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_activity_option_feedback_pick_pic:
                Tip.showTip(this, "升级中！");
                break;
            case R.id.submit_Feedback_bt:
                // Checks run in this order: empty phone, empty content, then phone format. Only
                // the first failing check shows its tip, and in that case no request is sent.
                FeedbackConten = etActivityOptionFeedbackContent.getText().toString();
                final String phonenumber = etActivityOptionFeedbackPhoneNumber.getText().toString();
                if (TextUtils.isEmpty(phonenumber)) {
                    Tip.showTip(this, "手机号不可为空");
                    return;
                }
                if (TextUtils.isEmpty(FeedbackConten)) {
                    Tip.showTip(this, "内容不可为空");
                    return;
                } else {
                    if (!isChinaPhoneLegal(phonenumber)) {
                        Tip.showTip(this, "手机号格式错误");
                    } else {
                        // Flag 253 tags this request so onSuccess and onFail react only to its
                        // reply; Build.MODEL supplies the device model string. httpHelp is
                        // assigned in getNewsData, which must have run before this line is
                        // reached.
                        httpHelp.OpinionsFeedback(253, userid, FeedbackConten, Build.MODEL, phonenumber, this);
                    }
                }
                break;

        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        if (flag == 253) {
            Tip.showTip(this, "提交成功");
            // Closing after a confirmed submission keeps the same text from being sent again from
            // this screen.
            finish();
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int flag) {
        if (flag == 253) {
            Tip.showTip(this, "提交失败");
        }
    }

    /**
     * 校验大陆手机号格式
     */
    public static boolean isChinaPhoneLegal(String phone) throws PatternSyntaxException {
        // Accepts exactly 11 digits: a three-digit prefix from the listed sets followed by eight
        // digits. For example, 13812345678 matches 13[0-9] plus 12345678 and passes, while
        // 15412345678 fails because 15 excludes 4. Spaces or a leading +86 also fail, because
        // matches() requires the whole string to fit.
        String regExp = "^((13[0-9])|(15[0-35-9])|(18[0-9])|(17[0-8])|(14[57]))\\d{8}$";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        return m.matches();
    }

}
