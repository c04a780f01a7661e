/*
 * Shows the detail of one news item whose id arrives as the "id" intent extra. getNewsData
 * requests the detail with code 271. onSuccess fills in the title, four counters and a rounded
 * cover image, then loads the full web page for VIP users (user_vip == 1) or shows only the
 * summary card for everyone else. The parsed detail stays in a field so the share board listener
 * can build a web share card from it. Results coming back from share platform apps are passed on
 * to the share SDK in onActivityResult. isLogin is read again on every resume and decides what the
 * open-VIP button does.
 */
package com.brabedor.hongdoushopping.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.InformationDetailBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.CornerTransform;
import com.brabedor.hongdoushopping.utils.DensityUtil;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.ShareContent;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

/**
 * 订阅咨询详情
 */
public class PurchasingnewsDetailActivity extends BaseActivity implements RequestManagerImpl {
    /**
     * Item id from the starting intent; it is the only parameter of the detail request.
     */
    private String id;
    HttpHelp httpHelp;
    /**
     * Null until the first detail response arrives; the share board listener checks it before
     * sharing.
     */
    InformationDetailBean informationDetailBean;
    @BindView(R.id.news_deatil_web)
    WebView newsDeatilWeb;
    private String newsid;
    /**
     * Created in webloadUrl and dismissed by the WebViewClient when the page finishes loading.
     */
    private ProgressDialog progressDialog = null;
    @BindView(R.id.informationdetail_img)
    ImageView informationdetailImg;
    @BindView(R.id.informationdetail_title)
    TextView informationdetailTitle;
    @BindView(R.id.news_deatil_cv)
    CardView newsDeatilCv;
    @BindView(R.id.news_deatil_card)
    CardView newsDeatilCard;
    @BindView(R.id.news_deatil_tv)
    TextView newsDeatilTv;
    @BindView(R.id.news_deatil_openvip_btn)
    Button newsDeatilOpenvipBtn;
    @BindView(R.id.news_deatil_liulan_btn)
    RadioButton newsDeatilLiulanBtn;
    @BindView(R.id.news_deatil_liuyan_btn)
    RadioButton newsDeatilLiuyanBtn;
    @BindView(R.id.news_deatil_dianzan_btn)
    RadioButton newsDeatilDianzanBtn;
    @BindView(R.id.news_deatil_shoucang_btn)
    RadioButton newsDeatilShoucangBtn;
    /**
     * Read again from stored login state in onResume, so a login made in another screen counts
     * once the user comes back.
     */
    boolean isLogin = false;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_purchasingnews_detail, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        id = getIntent().getStringExtra("id");
        httpHelp = new HttpHelp(this);
        Log.d("newsid", "" + id);
        WebSettings settings = newsDeatilWeb.getSettings();
        //自适应屏幕
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setDisplayZoomControls(false);
        settings.setJavaScriptEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setBuiltInZoomControls(true);
        settings.setSupportZoom(true);
        settings.setDefaultTextEncodingName("utf-8");
        // Keeps page text at 100 percent scale.
        settings.setTextZoom(100);
        //去缓存
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        showShareImg();
        // The share icon opens a board for WeChat and WeChat Moments; shareBoardlistener does the
        // actual sharing once a platform is picked.
        setOnImgClickliner(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //分享
                new ShareAction(PurchasingnewsDetailActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE
                ).setContentList(new ShareContent(), new ShareContent()).withText("tiele").setListenerList(shareListener, shareListener).
                        setShareboardclickCallback(shareBoardlistener).open();
            }
        });
        // The web content card starts hidden and is shown only once a VIP response arrives.
        newsDeatilCv.setVisibility(View.GONE);
    }

    /**
     * 分享
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Tip.showTip(PurchasingnewsDetailActivity.this,"分享成功");

        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };
    /**
     * Runs when the user picks an entry on the share board.
     */
    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null media means a custom board entry rather than a platform; only the one whose
            // keyword is "11" reacts.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("11")) {

                    Toast.makeText(PurchasingnewsDetailActivity.this, "add button success", Toast.LENGTH_LONG).show();
                }
            }
            // The share card is built from the loaded detail, so nothing is shared before it has arrived.
            if (informationDetailBean != null) {
                // The first image of the item becomes the thumbnail, so at least one image is
                // needed.
                UMImage image = new UMImage(PurchasingnewsDetailActivity.this, informationDetailBean.getData().getImages().get(0).getImage());
                // The shared link carries the item id, so the recipient opens the same item.
                UMWeb web = new UMWeb("http://app.shop.example/Public/html/365shop.html?id=" + informationDetailBean.getData().getId());
                web.setTitle(informationDetailBean.getData().getTitle());//标题
                web.setDescription(informationDetailBean.getData().getSummary());//描述
                web.setThumb(image);  //缩略图
                new ShareAction(PurchasingnewsDetailActivity.this)
                        .setPlatform(share_media)
                        .setCallback(shareListener)
                        .withText("365采购商城")
                        .withMedia(web)
                        .share();
            }
        }
    };

    @Override
    protected void getNewsData() {
        // Sends the id from the intent; the answer comes back in onSuccess as code 271.
        httpHelp.InformationDetail(271, id, this);
    }

    @Override
    public void onSuccess(String result, int type) {
        if (type == 271) {
            informationDetailBean = new Gson().fromJson(result, InformationDetailBean.class);

            informationdetailTitle.setText(informationDetailBean.getData().getTitle());
            // The four radio buttons show the view, comment, like and collect counts as text.
            newsDeatilLiulanBtn.setText(informationDetailBean.getData().getInfos().getView_number());
            newsDeatilLiuyanBtn.setText(informationDetailBean.getData().getInfos().getDiscuss_num());
            newsDeatilDianzanBtn.setText(informationDetailBean.getData().getInfos().getLike_number());
            newsDeatilShoucangBtn.setText(informationDetailBean.getData().getInfos().getCollect_number());
            // The corner radius is 10 dp converted to pixels for this screen.
            CornerTransform transformation = new CornerTransform(this, DensityUtil.dip2px(this, 10));
            transformation.setExceptCorner(false, false, false, false);
            // Skips the memory cache and keeps the transformed result in the disk cache.
            Glide.with(this).load(informationDetailBean.getData().getImages().get(0).getImage())
                    .asBitmap().dontAnimate()
                    .centerCrop().fitCenter()//根据包裹裁剪居中显示
                    .skipMemoryCache(true)

                    .diskCacheStrategy(DiskCacheStrategy.RESULT)
                    .transform(transformation)
                    .into(informationdetailImg);
            if (newsDeatilWeb != null) {
                // The client is set before webloadUrl runs, so the dialog shown there is closed in
                // onPageFinished.
                newsDeatilWeb.setWebViewClient(new WebViewClient() {
                    @Override
                    public void onPageFinished(WebView view, String url) {
                        progressDialog.dismiss();
                    }
                });
                //判断VIP
                if (String.valueOf(informationDetailBean.getData().getUser_vip()) != null) {
                    //1是VIP
                    if (informationDetailBean.getData().getUser_vip() == 1) {
                        newsDeatilCv.setVisibility(View.VISIBLE);
                        newsDeatilCard.setVisibility(View.GONE);
                        webloadUrl(informationDetailBean.getData().getDetail());
                    } else {//只显示摘要
                        // Non-VIP users see the summary in the card that carries the open-VIP
                        // button.
                        newsDeatilTv.setText(informationDetailBean.getData().getSummary());
                        newsDeatilCv.setVisibility(View.GONE);
                        newsDeatilCard.setVisibility(View.VISIBLE);
                    }
                } else {//只显示摘要
                    newsDeatilTv.setText(informationDetailBean.getData().getSummary());
                    newsDeatilCv.setVisibility(View.GONE);
                    newsDeatilCard.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Builds the page address from the loaded item's id and shows a progress dialog until the page
     * has finished.
     */
    private void webloadUrl(String url) {
        if (newsDeatilWeb != null) {
            newsDeatilWeb.loadUrl("http://app.shop.example/Public/html/365.html?id=" + informationDetailBean.getData().getId());
            progressDialog = ProgressDialog.show(this, null, "页面加载中，请稍后..");
            newsDeatilWeb.reload();
        }
    }

    /**
     * A failed detail request leaves the screen as it was set up, with the content card hidden and
     * no share data.
     */
    @Override
    public void onFail(NetBaseStatus status, int type) {

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 这个一定要
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @OnClick({R.id.news_deatil_liulan_btn, R.id.news_deatil_liuyan_btn, R.id.news_deatil_dianzan_btn, R.id.news_deatil_shoucang_btn, R.id.news_deatil_openvip_btn})
    public void onViewClicked(View view) {
        // Of the five bound buttons, only open-VIP acts; it needs isLogin as set in onResume.
        switch (view.getId()) {
            case R.id.news_deatil_openvip_btn:
                if (isLogin) {
                    startActivity(new Intent(this, HandleVIPActivity.class));
                } else {
                    Tip.showTip(this, "请先登录！");
                }
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        isLogin = SPUtil.isUerLogin(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and the onViewClicked handler to this activity's views.
        ButterKnife.bind(this);

    }
}
