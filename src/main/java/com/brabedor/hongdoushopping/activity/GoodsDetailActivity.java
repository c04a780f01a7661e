/*
 * Shows one product's detail screen and runs its add-to-cart and buy-now flows. getNewsData sends
 * the product request and the address request, and both replies come back through onSuccess. The
 * product reply fills a list header with a banner, price, sales, stock and parameters, and the
 * image list below it. The two bottom buttons first run a login check with the stored token. The
 * buy path then opens a quantity sheet, checks the user's points and requests an order summary,
 * and getAddress pairs that summary with an address for OrderdetailsActivity. The callbacks share
 * the fields goodsDetailBean, addressbean, goodsNum, clicknum, goodsprice and dialog, so later
 * steps rely on earlier replies having set them.
 */
package com.brabedor.hongdoushopping.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.MainActivity;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.GoodsDetailParamsAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.HomeAdapter;
import com.brabedor.hongdoushopping.bean.AddressBean;
import com.brabedor.hongdoushopping.bean.BuyimmediatelyBean;
import com.brabedor.hongdoushopping.bean.FamousBean;
import com.brabedor.hongdoushopping.bean.GoodsDetailBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.ActivityUtil;
import com.brabedor.hongdoushopping.utils.GlideImage;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.MyDialog;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.ViewUtil;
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
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * Product detail screen. Each network call carries a request id, and onSuccess and onFail branch
 * on it: 200 is the detail, 201 the addresses, 400 and 401 the login checks behind the two bottom
 * buttons, 208 the points check, 202 the buy-now lookup that opens the order confirmation and
 * 217 the add-to-cart.
 */
public class GoodsDetailActivity extends BaseActivity implements RequestManagerImpl, View.OnClickListener {


    @BindView(R.id.goods_detail_back_hei)
    ImageView goodsDetailBackHei;
    @BindView(R.id.shoppingcart_img)
    ImageView shoppingcartImg;
    @BindView(R.id.goods_detail_head)
    RelativeLayout goodsDetailHead;
    @BindView(R.id.goods_detail_rv)
    RecyclerView goodsDetailRv;
    @BindView(R.id.addtocart_but)
    Button addtocartBut;
    @BindView(R.id.immediately_buy_bt)
    Button immediatelyBuyBt;
    @BindView(R.id.goods_dibulan)
    LinearLayout goodsDibulan;
    @BindView(R.id.goods_detail_back_red)
    ImageView goodsDetailBackRed;
    @BindView(R.id.goods_detail_img_red)
    ImageView goodsDetailImgRed;
    /**
     * Price label of the quantity sheet. It is looked up again each time the 401 branch opens the
     * sheet, and onClick rewrites it.
     */
    private TextView tvPrice;
    /**
     * Each product reply is appended here, but every reader takes element 0.
     */
    ArrayList<GoodsDetailBean> goodsDetailBeanArrayList = new ArrayList<>();
    private HomeAdapter homeAdapter;
    /**
     * Null until the product reply arrives. The 400 and 401 branches and the share listener test
     * it before use.
     */
    private GoodsDetailBean goodsDetailBean;
    /**
     * Header view inflated from activity_goods_detail3 and added above the image list. initdetail
     * finds its widgets through this reference.
     */
    private View inflate;
    HttpHelp httpHelp;
    /**
     * Product id from the intent extra "goodsid". It is sent with the detail, cart, order and
     * share requests.
     */
    private String goodsids;
    /**
     * Minimum purchase quantity from goods_expressnum, raised to 1 when it is 0. It is the unit
     * that clicknum multiplies.
     */
    private int goodsNum;
    private TextView tvNumber;
    /**
     * Addresses from the 201 reply. getAddress chooses from them when the order summary arrives.
     */
    ArrayList<AddressBean.DataBean> addressbean = new ArrayList<>();
    private MyDialog mMyDialog;
    private String token;
    ArrayList<String> bannerlist = new ArrayList<>();
    /**
     * Bottom quantity sheet. It is built on the first buy and reused after that.
     */
    private Dialog dialog;
    private View dialogView;
    /**
     * Multiplier for goodsNum, so the quantity shown is goodsNum × clicknum. Reduce stops it at 0
     * and add has no upper bound.
     */
    private int clicknum = 1;
    private AddressBean.DataBean dataBean;
    /**
     * True only between finding a default address and returning from getAddress. It is reset
     * before that return, so it is false at the fallback check.
     */
    private boolean hasDefaultAddress = false;
    private String customerservicetelephone = "13800000000";
    private String uservip;
    private String tiyancommodity;
    /**
     * Unit price parsed from goods_rprice when the sheet opens. The sheet's price is quantity ×
     * this value.
     */
    private double goodsprice;
    /**
     * Sum of negated scroll deltas. It goes negative as the list moves down, so -totalDy is the
     * distance scrolled from the top.
     */
    private int totalDy = 0;
    private LinearLayout goodsdetail_top;
    @BindView(R.id.goods_detail_tel)
    TextView goodsDetailTel;
    @BindView(R.id.shoppingcart_fenxiangimg)
    ImageView shoppingcartFenxiangimg;
    @BindView(R.id.goods_detail_fenxiangimg_red)
    ImageView goodsDetailFenxiangimgRed;
    @BindView(R.id.goods_detail_fenxiang)
    TextView goodsDetailFenxiang;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_goods_detail2, null);
    }

    @Override
    protected void initView() {

        // With a translucent status bar the layout extends under it, so the action bar is padded
        // by the status bar height.
        setTranslucentStatus(true);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        hideTiele();
        // Raised above overlapping siblings so the cart icon stays visible and clickable over the
        // header.
        shoppingcartImg.bringToFront();
        // Token for the login checks. onResume reads it again.
        token = SPUtil.getString(this, "token", "");
        homeAdapter = new HomeAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        };
        goodsDetailRv.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsDetailRv.setAdapter(homeAdapter);
        goodsDetailRv.setFocusable(false);
        goodsDetailRv.setNestedScrollingEnabled(false);
        goodsDetailRv.setHasFixedSize(true);


            // Inflated without a parent and added as the adapter's header, so it sits above the
            // image rows. initdetail fills it once the detail arrives.
            inflate = LayoutInflater.from(this).inflate(R.layout.activity_goods_detail3, null, false);
            homeAdapter.addHeaderView(inflate);
            // getNewsData sends this id, so the detail request depends on it having been read
            // here.
            goodsids = getIntent().getStringExtra("goodsid");
            Log.d("hhasgdja", "下一个" + goodsids);

        goodsDetailRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Example: after scrolling down 100 px, dy sums to 100, totalDy is -100 and the
                // header alpha is 100.
                totalDy -= dy;
                // The first 255 px of scroll map directly onto alpha, and the black icons stay
                // visible. Beyond that the header is fully opaque white and the red icons replace
                // the black ones.
                if(totalDy*-1<=255){
                goodsDetailHead.setBackgroundColor(changeAlpha(Color.WHITE, -totalDy));
                goodsDetailBackHei.setVisibility(View.VISIBLE);
                shoppingcartImg.setVisibility(View.VISIBLE);
                goodsDetailBackRed.setVisibility(View.GONE);
                goodsDetailImgRed.setVisibility(View.GONE);
                goodsDetailFenxiangimgRed.setVisibility(View.GONE);
                shoppingcartFenxiangimg.setVisibility(View.VISIBLE);
                }else {
                    goodsDetailHead.setBackgroundColor(changeAlpha(Color.WHITE, 255));
                    goodsDetailBackHei.setVisibility(View.GONE);
                    shoppingcartImg.setVisibility(View.GONE);
                    goodsDetailBackRed.setVisibility(View.VISIBLE);
                    goodsDetailImgRed.setVisibility(View.VISIBLE);
                    goodsDetailFenxiangimgRed.setVisibility(View.VISIBLE);
                    shoppingcartFenxiangimg.setVisibility(View.GONE);
                }

            }
        });
    }

    /**
     * 颜色变化
     * @param orginColor
     * @param alpha
     * @return
     */
    public int changeAlpha(int orginColor, int alpha) {
        // Keeps the red, green and blue parts of the colour and rebuilds it with the given alpha.
        // For white and alpha 128 the result is 0x80FFFFFF.
        int red = Color.red(orginColor);
        int green = Color.green(orginColor);
        int blue = Color.blue(orginColor);
        return Color.argb(alpha, red, green, blue);
    }
    @Override
    protected void getNewsData() {
        // Created here and reused by every later request on this screen. The two requests go out
        // together, and their replies can arrive in either order.
        httpHelp = new HttpHelp(this);
        httpHelp.GoodsDetailload(200, goodsids, this);
        httpHelp.Receivingaddressload(201, this);
    }

    @Override
    public void onSuccess(String json, int requestId) {
        if (requestId == 200) {
            // The parsed detail is stored and appended. initdetail fills the header, and
            // setNewData gives the image list to the rows below it.
            goodsDetailBean = new Gson().fromJson(json, GoodsDetailBean.class);
            goodsDetailBeanArrayList.add(goodsDetailBean);
            initdetail(goodsDetailBeanArrayList);
            // The rows use image_list, while initdetail's banner uses goods_image_all.
            homeAdapter.setNewData(goodsDetailBeanArrayList.get(0).getData().getImage_list());
            // uservip and tiyancommodity are only set here. The 400 and 401 branches compare them,
            // so a button's check that returns before the detail response does nothing.
            uservip = goodsDetailBean.getData().getMemeber();
            tiyancommodity = goodsDetailBean.getData().getGoods_tiyan();
        }

        if (requestId == 201) {
            AddressBean addressBean = new Gson().fromJson(json, AddressBean.class);
            // Every address of the response is kept, so getAddress can pick the default one.
            addressbean.addAll(addressBean.getData());
        }

        if (requestId == 202) {
            // The order summary is passed to getAddress together with the stored addresses.
            BuyimmediatelyBean buyimmediatelyBean = new Gson().fromJson(json, BuyimmediatelyBean.class);
            getAddress(buyimmediatelyBean);
        }

        if (requestId == 217) {
            // Posts MessageEvent(1, "add") on the default EventBus so subscribers elsewhere can
            // react to the new cart item.
            Tip.showTip(this, "加入购物车成功");
            EventBus.getDefault().post(new MessageEvent(1, "add"));
        }

        // Add-to-cart path: members and trial goods go straight to request 217, and anyone else
        // gets the membership prompt.
        if (requestId == 400 && goodsDetailBean != null) {
            if (uservip.equals("1") || tiyancommodity.equals("1")) {
                httpHelp.AddgoodsCart(217, goodsids, this);
            } else {
                showbuydialog();
            }
        }

        if (requestId == 401 && goodsDetailBean != null) {
            if (uservip.equals("1") || tiyancommodity.equals("1")) {
                Tip.showTip(this, "您将要购买产品");
                // The minimum quantity arrives as a string. 0 is treated as 1 so the sheet never
                // opens at quantity 0.
                goodsNum = Integer.parseInt(goodsDetailBeanArrayList.get(0).getData().getGoods_expressnum());
                if (goodsNum == 0) {
                    goodsNum = 1;
                }
                // Built once: no title, not closed by an outside touch, full width and anchored to
                // the bottom of the screen.
                if (dialog == null) {
                    dialog = new Dialog(this, R.style.CustomDialog);
                    dialogView = ((LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE)).inflate(R.layout.goodsbuy_dialog, null);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(dialogView);
                    dialog.setCanceledOnTouchOutside(false);
                    Window window = dialog.getWindow();
                    // Replaces the window background with an empty drawable, leaving only the
                    // layout's own background visible.
                    window.setBackgroundDrawable(new BitmapDrawable());
                    WindowManager.LayoutParams wl = window.getAttributes();
                    wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
                    wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    wl.gravity = Gravity.BOTTOM;
                    window.setAttributes(wl);
                }
                // The child views are looked up on every open, and their clicks go to this
                // activity's onClick.
                tvPrice = ViewUtil.findById(dialogView, R.id.tv_dialog_submit_order_price);
                TextView tvDesc = ViewUtil.findById(dialogView, R.id.tv_dialog_submit_order_desc);
                TextView buy = ViewUtil.findById(dialogView, R.id.tv_activity_goods_detail_buy);
                tvNumber = ViewUtil.findById(dialogView, R.id.tv_fragment_shoppingcar_goods_item_number);
                ImageView ivImg = ViewUtil.findById(dialogView, R.id.iv_dialog_submit_order_img);
                ImageView close = ViewUtil.findById(dialogView, R.id.iv_dialog_submit_order_close);
                ImageView add = ViewUtil.findById(dialogView, R.id.iv_fragment_shoppingcar_goods_item_add);
                ImageView reduce = ViewUtil.findById(dialogView, R.id.iv_fragment_shoppingcar_goods_item_reduce);
                buy.setOnClickListener(this);
                close.setOnClickListener(this);
                add.setOnClickListener(this);
                reduce.setOnClickListener(this);
                Glide.with(this)
                        .load(goodsDetailBeanArrayList.get(0).getData().getGoods_image())
                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                        .crossFade()
                        .into(ivImg);

                // Each open starts again from the minimum, however the sheet was last closed.
                clicknum = 1;
                // Example: goods_expressnum "2" and goods_rprice "12.5" show quantity 2 and "¥
                // 25.0".
                tvNumber.setText(goodsNum + "");
                goodsprice = Double.parseDouble(goodsDetailBeanArrayList.get(0).getData().getGoods_rprice());
                tvPrice.setText("¥ " + (goodsprice * goodsNum));
                tvDesc.setText(goodsDetailBeanArrayList.get(0).getData().getGoods_name());
                dialog.show();
            } else {
                showbuydialog();
            }
        }

        // Reply to the points check started by the dialog's buy button. Cost in points is quantity
        // × hprice, where quantity is goodsNum × clicknum. For example, 2 × 3 × 50 = 300 points,
        // and the order request is only sent when the user has at least 300.
        if (requestId == 208) {
            FamousBean famousBean = new Gson().fromJson(json, FamousBean.class);
            int shopprice = goodsNum * clicknum * Integer.valueOf(goodsDetailBean.getData().getGoods_hprice());
            int userpoints = Integer.valueOf(famousBean.getData().getUserinfo().getPoints());
            if (userpoints >= shopprice) {
                // The requested quantity is sent as a string, for example "6" when goodsNum is 2
                // and clicknum is 3.
                httpHelp.LiJiBuyload(202, goodsids, goodsNum * clicknum + "", this);
            } else {
                Tip.showTip(this, "积分不足");
            }
        }
    }


    /**
     * Fills the list header from the first detail: title, banner, combined price text, sales,
     * stock, one-line parameter summary, minimum quantity and a horizontal parameter list. The
     * eligibility text opens HandleVIPActivity through onClick.
     */
    private void initdetail(final ArrayList<GoodsDetailBean> goodsDetailBeanArrayList) {
        RecyclerView params_rv = inflate.findViewById(R.id.goods_detail_params_rv);
        Banner banner = inflate.findViewById(R.id.goods_detail_banner);
        TextView title = inflate.findViewById(R.id.goods_detail_title);
        TextView price = inflate.findViewById(R.id.goods_detail_price);
        TextView eligibilityTv = inflate.findViewById(R.id.goods_detail_Eligibility_tv);
        TextView volume = inflate.findViewById(R.id.goods_volume);
        TextView GoodsDetailStock = inflate.findViewById(R.id.goods_detail_Stock);//库存
        TextView NameTv = inflate.findViewById(R.id.goodsdetail_parms_name);
        TextView ValueTv = inflate.findViewById(R.id.goodsdetail_parms_value);
        TextView Shopnum = inflate.findViewById(R.id.goodsdetail_vipprice);//起购
        title.setText(goodsDetailBeanArrayList.get(0).getData().getGoods_name());
        eligibilityTv.setOnClickListener(this);
        // Collects every image URL of goods_image_all into bannerlist for the banner.
        for (int i = 0; i < goodsDetailBeanArrayList.get(0).getData().getGoods_image_all().size(); i++) {
            bannerlist.add(goodsDetailBeanArrayList.get(0).getData().getGoods_image_all().get(i).getImage());
        }
        banner.setImageLoader(new GlideImage());
        banner.setImages(bannerlist);
        banner.setBannerAnimation(Transformer.Default);
        banner.setIndicatorGravity(6 | 1);
        banner.setDelayTime(4000);
        banner.start();
        // Builds "¥" + cash price + "+" + points price + the points suffix. The span sets the
        // first character, the ¥ sign, to 36 px, for example on "¥12.5+50积分".
        SpannableString str = new SpannableString("¥" + goodsDetailBeanArrayList.get(0).getData().getGoods_rprice() + "+" + goodsDetailBeanArrayList.get(0).getData().getGoods_hprice() + "积分");
        str.setSpan(new AbsoluteSizeSpan(36), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // append adds the price after any text the layout already gives this view.
        price.append(str);
        volume.setText("销量 : " + goodsDetailBeanArrayList.get(0).getData().getGoods_sale_number());
        GoodsDetailStock.setText("库存 : " + goodsDetailBeanArrayList.get(0).getData().getGoods_stock());
        // Parameters are joined on one line: the first has no separator and each later one is
        // prefixed with " | ". For example, two parameters give "Color : red | Size : L".
        for (int i = 0; i < goodsDetailBeanArrayList.get(0).getData().getParams().size(); i++) {
            if (goodsDetailBeanArrayList.get(0).getData().getParams().size() <= 1) {
                SpannableString sap = new SpannableString(goodsDetailBeanArrayList.get(0).getData().getParams().get(0).getName() + " : " + goodsDetailBeanArrayList.get(0).getData().getParams().get(0).getValue());
                str.setSpan(new AbsoluteSizeSpan(48), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                NameTv.append(sap);
            } else if (i == 0) {
                SpannableString sap = new SpannableString(goodsDetailBeanArrayList.get(0).getData().getParams().get(i).getName() + " : " + goodsDetailBeanArrayList.get(0).getData().getParams().get(i).getValue());
                str.setSpan(new AbsoluteSizeSpan(48), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                NameTv.append(sap);
            } else {
                SpannableString sap = new SpannableString(" | " + goodsDetailBeanArrayList.get(0).getData().getParams().get(i).getName() + " : " + goodsDetailBeanArrayList.get(0).getData().getParams().get(i).getValue());
                str.setSpan(new AbsoluteSizeSpan(48), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                NameTv.append(sap);
            }
        }
        Shopnum.setText("起购量 : " + goodsDetailBeanArrayList.get(0).getData().getGoods_expressnum());
        // The same parameters also feed a horizontal list through GoodsDetailParamsAdapter.
        GoodsDetailParamsAdapter goodsDetailParamsAdapter = new GoodsDetailParamsAdapter(this, (ArrayList<GoodsDetailBean.DataBean.ParamsBean>) goodsDetailBeanArrayList.get(0).getData().getParams());
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        params_rv.setLayoutManager(layoutManager);
        params_rv.setAdapter(goodsDetailParamsAdapter);
    }

    @Override
    public void onFail(NetBaseStatus status, int requestId) {
        // Failures only show tips. Requests 202 and 208 have no branch here.
        if (requestId == 200) {
            Tip.showTip(this, "数据异常");
        }
        if (requestId == 201) {
            Tip.showTip(this, "您还未设置收货地址");
        }
        if (requestId == 217) {
            Tip.showTip(this, "数据异常，加入购物车失败");
        }

        // A failed login check on either bottom button is reported as not being logged in.
        if (requestId == 400) {
            Tip.showTip(this, "请先登录");
        }
        if (requestId == 401) {
            Tip.showTip(this, "请先登录");
        }

    }


    /**
     * One handler for the header and bottom views bound by ButterKnife. The black and red icon
     * pairs do the same thing, and the scroll handler shows one pair at a time.
     */
    @OnClick({R.id.goods_detail_back_hei, R.id.goods_detail_back_red, R.id.goods_detail_img_red,
            R.id.goods_detail_fenxiangimg_red,R.id.shoppingcart_img, R.id.goods_detail_tel, R.id.addtocart_but, R.id.immediately_buy_bt,R.id.shoppingcart_fenxiangimg
            ,R.id.goods_detail_fenxiang})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_detail_back_hei:
                finish();
                break;
            case R.id.goods_detail_back_red:
                finish();
                break;
            case R.id.goods_detail_img_red:
                // The cart opens only when SPUtil reports a logged-in user, and otherwise a login
                // tip is shown.
                if (SPUtil.isUerLogin(GoodsDetailActivity.this)) {
                    Intent intent = new Intent(this, shoppingcartActivity.class);
                    startActivity(intent);
                } else {
                    Tip.showTip(this, "请先登陆");
                }
                break;
            case R.id.goods_detail_fenxiang:
                // Opens a share board with the two WeChat targets. The content is built in
                // shareBoardlistener once the user picks a target, and the same call is repeated
                // for the other two share views.
                new ShareAction(GoodsDetailActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setContentList(new ShareContent(), new ShareContent()).withText("tiele").setListenerList(shareListener, shareListener).setShareboardclickCallback(shareBoardlistener).open();
                break;
            case R.id.goods_detail_fenxiangimg_red:
                new ShareAction(GoodsDetailActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setContentList(new ShareContent(), new ShareContent()).withText("tiele").setListenerList(shareListener, shareListener).setShareboardclickCallback(shareBoardlistener).open();
                break;
            case R.id.shoppingcart_img:
                if (SPUtil.isUerLogin(GoodsDetailActivity.this)) {
                    Intent intent = new Intent(this, shoppingcartActivity.class);
                    startActivity(intent);
                } else {
                    Tip.showTip(this, "请先登陆");
                }
                break;
            case R.id.goods_detail_tel:
                // ACTION_DIAL opens the dialer with the number filled in but does not place the
                // call.
                startActivity(new Intent(Intent.ACTION_DIAL,
                        Uri.parse("tel:" + customerservicetelephone)));      // 跳转到拨号的界面，同时传递电话号码
                break;
            case R.id.shoppingcart_fenxiangimg:
                new ShareAction(GoodsDetailActivity.this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE).setContentList(new ShareContent(), new ShareContent()).withText("tiele").setListenerList(shareListener, shareListener).setShareboardclickCallback(shareBoardlistener).open();
                break;
            case R.id.addtocart_but:
                // Neither bottom button acts directly. Each fetches the user's page with the
                // token, and the 400 or 401 reply decides the next step.
                httpHelp.Minepage(400, token, this);
                break;
            case R.id.immediately_buy_bt:
                httpHelp.Minepage(401, token, this);
                break;
        }
    }

    /**
     * Membership prompt with a close action and a buy action, and the buy action opens
     * HandleVIPActivity. A new MyDialog is built each time.
     */
    private void showbuydialog() {
        View view = getLayoutInflater().inflate(R.layout.dialog_artist, null);
        mMyDialog = new MyDialog(this, 0, 0, view, R.style.DialogTheme);
        mMyDialog.setCancelable(true);
        mMyDialog.show();
        TextView finish = view.findViewById(R.id.artist_detail_dialog_finish);
        TextView buy = view.findViewById(R.id.artist_detail_dialog_buy);
        finish.setOnClickListener(this);
        buy.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_dialog_submit_order_close:
                // Closing puts the display back to the base quantity and its price and resets
                // clicknum before dismissing the sheet.
                tvNumber.setText(goodsNum + "");
                tvPrice.setText("¥" + (goodsprice * goodsNum));
                clicknum = 1;
                dialog.dismiss();
                break;
            case R.id.tv_activity_goods_detail_buy:
                // A shown quantity of "0" occurs after reduce brings clicknum to 0. Any other
                // value starts the points check, request 208.
                if (tvNumber.getText().toString().trim().equals("0")) {
                    Tip.showTip(this, "请选择要购买的商品数量");
                } else {
                    httpHelp.Minepage(208, token, this);
                }
                break;
            case R.id.artist_detail_dialog_finish:
                mMyDialog.dismiss();
                break;
            case R.id.artist_detail_dialog_buy:
                Intent intent = new Intent(this, HandleVIPActivity.class);
                startActivity(intent);
                mMyDialog.dismiss();
                break;
            case R.id.goods_detail_Eligibility_tv:
                startActivity(new Intent(this, HandleVIPActivity.class));
                break;

            //增加商品
            case R.id.iv_fragment_shoppingcar_goods_item_add:
                // Example with goodsNum 2 and price 12.5: one add makes clicknum 2 and shows
                // quantity 4 and price 50.0, without the ¥ sign.
                clicknum++;
                tvNumber.setText(String.valueOf(goodsNum * clicknum));
                tvPrice.setText("" + (goodsNum * clicknum) * goodsprice);
                break;
            //减少商品
            case R.id.iv_fragment_shoppingcar_goods_item_reduce:
                // Stops at clicknum 0, which shows quantity 0 and price 0.0.
                if (clicknum > 0) {
                    clicknum--;
                    tvNumber.setText(String.valueOf(goodsNum * clicknum));
                    tvPrice.setText("" + (goodsNum * clicknum) * goodsprice);
                }
                break;
        }
    }

    private ShareBoardlistener shareBoardlistener = new ShareBoardlistener() {

        @Override
        public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
            // A null platform with keyword "11" marks a custom board button, and it only shows a
            // toast.
            if (share_media == null) {
                if (snsPlatform.mKeyword.equals("11")) {
                    Toast.makeText(GoodsDetailActivity.this, "add button success", Toast.LENGTH_LONG).show();
                }
            }
            // The share card uses the loaded detail's image and name, so nothing is shared before the
            // 200 response has arrived.
            if (goodsDetailBean == null) {
                return;
            }
            UMImage image = new UMImage(GoodsDetailActivity.this, goodsDetailBean.getData().getGoods_image());
            // The web card is keyed by goodsids, with its title and thumbnail taken from the
            // loaded detail.
            UMWeb web = new UMWeb("http://shop.example/365detail/index.html?id=" + goodsids);
            web.setTitle(goodsDetailBean.getData().getGoods_name());//标题
            web.setDescription("下载365商城注册会员，授权产品代理，厂家直批！");//描述
            web.setThumb(image);

            // Shares to the platform the user picked and reports to shareListener.
            new ShareAction(GoodsDetailActivity.this).setPlatform(share_media).setCallback(shareListener).withText("365采购商城")
                    .withMedia(web).share();

        }
    };
    /**
     * Only onResult acts, by showing a success tip. Start, error and cancel are ignored.
     */
    private UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Tip.showTip(GoodsDetailActivity.this, "分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    /**
     * Pairs the order summary with an address and opens OrderdetailsActivity. The first address
     * with is_default "1" is used, or else the first address. Both are passed as JSON strings in
     * the extras "address" and "goodss". With no addresses only a tip is shown and the sheet stays
     * open.
     */
    private void getAddress(BuyimmediatelyBean buyimmediatelyBean) {
        if (addressbean.size() <= 0) {
            Tip.showTip(this, "您还未设置收货地址");
        } else {
            for (int i = 0; i < addressbean.size(); i++) {
                if (addressbean.get(i).getIs_default().equals("1")) {
                    //显示默认地址位置
                    dataBean = addressbean.get(i);
                    hasDefaultAddress = true;
                    Intent intent = new Intent(this, OrderdetailsActivity.class);
                    String address = new Gson().toJson(dataBean);
                    String goodss = new Gson().toJson(buyimmediatelyBean);
                    intent.putExtra("address", address);
                    intent.putExtra("goodss", goodss);
                    startActivity(intent);
                    hasDefaultAddress = false;
                    // The sheet exists here because request 202 is only sent from the sheet's buy
                    // button.
                    dialog.dismiss();
                    return;
                }
            }
            // Reached only when no default address was found, since the default branch returns.
            if (!hasDefaultAddress) {
                Intent intent = new Intent(this, OrderdetailsActivity.class);
                //设置默认位置为第0项
                dataBean = addressbean.get(0);
                String address = new Gson().toJson(dataBean);
                intent.putExtra("address", address);
                String goodss = new Gson().toJson(buyimmediatelyBean);
                intent.putExtra("goodss", goodss);
                Log.d("jdhadka",goodss);
                Log.d("jdhadka",address);
                startActivity(intent);
                dialog.dismiss();
            }
        }
    }

    @Override
    public boolean onKeyDown(final int keyCode, KeyEvent event) {
        // Acts only on the first back press, with repeat count 0. When ActivityUtil does not list
        // MainActivity, it is started first so that leaving this screen lands on the main screen.
        // Other keys go to the superclass, and a handled back press returns true.
        if ((keyCode == KeyEvent.KEYCODE_BACK)
                && event.getRepeatCount() == 0) {
            if (ActivityUtil.getInstance().containsActivity(MainActivity.class)) {
                finish();
            } else {
                Intent intent = new Intent(this, MainActivity.class);
                startActivity(intent);
                finish();
            }
        } else
            return super.onKeyDown(keyCode, event);

        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to UMShareAPI so the share SDK receives the reply from the platform
        // app.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on every resume so a login made on another screen is used by the next button
        // check.
        token = SPUtil.getString(this, "token", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and @OnClick handler after super.onCreate, and those fields
        // stay null until this call.
        ButterKnife.bind(this);//绑定ButterKnife

    }
}
