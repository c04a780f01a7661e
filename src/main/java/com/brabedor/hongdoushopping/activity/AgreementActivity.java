/*
 * Shows a fixed disclaimer as scrollable HTML text inside a BaseActivity screen. initView pads the
 * action bar, reads a "label" extra that is only logged, and fills the TextView from the
 * agreementText constant. getNewsData creates an HttpHelp for this activity. As a
 * RequestManagerImpl it receives network callbacks, and it acts only on those tagged with request
 * code 235: a success is parsed with Gson into a BisclaimerBean, and a failure shows a "加载失败" tip.
 */
package com.brabedor.hongdoushopping.activity;

import android.text.Html;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.BisclaimerBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;

public class AgreementActivity extends BaseActivity implements RequestManagerImpl {
    /**
     * HTML parsed by Html.fromHtml. The literal \r\n and \t collapse as whitespace, so only the
     * <p> tags and the &nbsp; runs shape the paragraphs and their indents.
     */
    String agreementText = "<p>\r\n" +
            "\t本APP提醒您：\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 在使用本APP前，请您务必仔细阅读并透彻理解本声明。您可以选择不使用本APP，但如果您使用本APP，您的使用行为将被视为对本声明全部内容的认可。\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 本APP的所提供的搜索结果是根据您键入的关键字自动生成到第三方网页的链接，其他一切因使用本APP而可能遭致的意外、疏忽、侵权及其造成的损失（包括因下载被搜索链接到的第三方网站内容而感染电脑病毒），本APP对其概不负责，亦不承担任何法律责任。\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 任何通过使用本APP而搜索链接到的第三方网页均系他人制作或提供，您可能从该第三方网页上获得资讯及享用服务，本APP对其合法性概不负责，亦不承担任何法律责任。\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 本APP搜索结果根据您键入的关键字自动搜索获得并生成，不代表本APP赞成被搜索链接到的第三方网页上的内容或立场。\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 您应该对使用搜索引擎的结果自行承担风险。本APP不做任何形式的保证：不保证搜索结果满足您的要求，不保证搜索服务不中断，不保证搜索结果的安全性、正确性、及时性、合法性。\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 因网络状况、通讯线路、第三方网站等任何原因而导致您不能正常使用本APP，本APP不承担任何法律责任。\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 本APP尊重并保护所有使用本APP用户的个人隐私权。但本APP提醒您：您在使用搜索引擎时输入的关键字将不被认为是您的个人隐私资料。\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 任何单位或个人认为通过本APP搜索链接到的第三方网页内容可能涉嫌侵犯其信息网络传播权，应该及时向本APP提出书面权利通知，并提供身份证明、权属证明及详细侵权情况证明。\r\n" +
            "</p>\r\n" +
            "<p>\r\n" +
            "\t&nbsp;&nbsp; &nbsp;&nbsp; 本APP在收到上述法律文件后，将会依法尽快断开相关链接内容。\r\n" +
            "</p>";

    @BindView(R.id.tv_content)
    TextView tvContent;
    /**
     * Created in getNewsData; it stays null until that hook runs.
     */
    HttpHelp httpHelp;

    String label;

    @Override
    protected View setContentLayoutView() {
        // Inflated with no parent; the returned root view is handed to BaseActivity as this
        // screen's content.
        return getLayoutInflater().inflate(R.layout.activity_agreement, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        // Top padding equal to the status bar height keeps the action bar's contents below the
        // status bar area.
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        // This is null when the extra is absent; the "" + label concatenation below then logs
        // "null" instead of throwing.
        label = getIntent().getStringExtra("label");
        Log.d("wadadadada", "" + label);
        // ScrollingMovementMethod lets the TextView scroll its own text when it is taller than the
        // view, with no enclosing ScrollView.
        tvContent.setMovementMethod(new ScrollingMovementMethod());
        // Html.fromHtml turns the markup into styled text, and each &nbsp; becomes a non-breaking
        // space that survives whitespace collapsing, which gives every paragraph its indent.
        tvContent.setText(Html.fromHtml(agreementText));
    }


    @Override
    protected void getNewsData() {
        httpHelp = new HttpHelp(this);
    }

    @Override
    public void onSuccess(String result, int code) {
        // One callback serves every request, so the request code identifies which response this
        // is.
        if (code == 235) {
            Gson gson = new Gson();
            // Deserialises the response body into a BisclaimerBean, whose content string is read
            // from its data object.
            BisclaimerBean bisclaimerBean = gson.fromJson(result, BisclaimerBean.class);
            String content = bisclaimerBean.getData().getContent();
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int code) {
        // Only failures of request 235 show a tip; failures with any other code are ignored.
        if (code == 235) {
            Tip.showTip(this, "加载失败");
        }
    }

}
