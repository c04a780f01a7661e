/*
 * Shows a confirmation screen for buying a single item at once and turns it into an order.
 * initView parses the item and a default address from two JSON intent extras, fills the views and
 * builds the goods string sent with the order. Tapping the address row opens
 * ChooseAddressActivity, and its result replaces the shown receiver and the address id. Tapping
 * the account button sends request 205 through HttpHelp with this activity as the callback.
 * onSuccess then opens PayActivity with the first created order and closes this screen, while
 * onFail shows the server message.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.bean.AddressBean;
import com.brabedor.hongdoushopping.bean.BuyimmediatelyBean;
import com.brabedor.hongdoushopping.bean.ChooseAddressBean;
import com.brabedor.hongdoushopping.bean.CreateOrderBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;

public class OrderdetailsActivity extends BaseActivity implements RequestManagerImpl{
    @BindView(R.id.iv_activity_confirm_order_location)
    ImageView ivActivityConfirmOrderLocation;
    @BindView(R.id.iv_activity_confirm_order_choose)
    ImageView ivActivityConfirmOrderChoose;
    @BindView(R.id.tv_activity_confirm_order_receiver)
    TextView tvActivityConfirmOrderReceiver;
    @BindView(R.id.tv_activity_confirm_order_receiver_name)
    TextView tvActivityConfirmOrderReceiverName;
    @BindView(R.id.tv_activity_confirm_order_receiver_phone)
    TextView tvActivityConfirmOrderReceiverPhone;
    @BindView(R.id.tv_activity_confirm_order_receive_address)
    TextView tvActivityConfirmOrderReceiveAddress;
    @BindView(R.id.tv_activity_confirm_order_receive_address_real)
    TextView tvActivityConfirmOrderReceiveAddressReal;
    @BindView(R.id.rl_receive_address)
    RelativeLayout rlReceiveAddress;
    @BindView(R.id.iv_fragment_shoppingcar_merchant_item_portrait)
    ImageView ivFragmentShoppingcarMerchantItemPortrait;
    @BindView(R.id.tv_fragment_shoppingcar_merchant_item_name)
    TextView tvFragmentShoppingcarMerchantItemName;
    @BindView(R.id.ll_fragment_mine_collection)
    LinearLayout llFragmentMineCollection;
    @BindView(R.id.iv_activity_confirm_order_goods_item_preview)
    ImageView ivActivityConfirmOrderGoodsItemPreview;
    @BindView(R.id.tv_activity_confirm_order_goods_item_desc)
    TextView tvActivityConfirmOrderGoodsItemDesc;
    @BindView(R.id.tv_activity_confirm_order_goods_item_price)
    TextView tvActivityConfirmOrderGoodsItemPrice;
    @BindView(R.id.tv_activity_confirm_order_goods_item_number)
    TextView tvActivityConfirmOrderGoodsItemNumber;
    @BindView(R.id.recycler_activity_confirm_order)
    RelativeLayout recyclerActivityConfirmOrder;
    @BindView(R.id.tv_activity_confirm_order_count_item_number)
    TextView tvActivityConfirmOrderCountItemNumber;
    @BindView(R.id.tv_activity_confirm_order_count_item_price)
    TextView tvActivityConfirmOrderCountItemPrice;
    @BindView(R.id.tv_fragment_shoppingcar_count)
    TextView tvFragmentShoppingcarCount;
    @BindView(R.id.tv_fragment_shoppingcar_totle_price)
    TextView tvFragmentShoppingcarTotlePrice;
    @BindView(R.id.tv_fragment_shoppingcar_account)
    TextView tvFragmentShoppingcarAccount;
/**
 * Null until an address comes back from ChooseAddressActivity; while it is null, the order uses
 * the id of the address parsed from the intent.
 */
private String addressId;
    //请求码
    private static final int ADDRESS = 1;
    /**
     * Goods sent with the order as "goodsId|count", built once in initView; for goods id 12 with 3
     * in the cart it holds "12|3".
     */
    StringBuffer goodss = new StringBuffer();
    /**
     * Address parsed from the "address" extra; it is null when that extra is absent, and then the
     * receiver views keep their layout text.
     */
    AddressBean.DataBean bean;
    String token;
    /**
     * Item, count and prices parsed from the "goodss" extra; initView and onSuccess both read it.
     */
    BuyimmediatelyBean buyNowBean;
/**
 * Created in getNewsData and used by the submit click, so it must exist before the account button
 * is tapped.
 */
HttpHelp httpHelp;
    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_orderdetails, null);
    }

    @Override
    protected void initView() {
        token=SPUtil.getString(this,"token","");
        setTranslucentStatus(false);
        // Pads the action bar by the status bar height so that its contents sit below the
        // translucent status bar.
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        Gson gson = new Gson();

        String json = getIntent().getStringExtra("address");
        String goodsJson = getIntent().getStringExtra("goodss");
        // The goods extra is dereferenced below without a null check, so callers must pass it
        // together with a cart holding goods_map.
        buyNowBean = gson.fromJson(goodsJson, BuyimmediatelyBean.class);
            bean = gson.fromJson(json, AddressBean.DataBean.class);
            Log.d("sdadskjahk", "" + buyNowBean.getData().getTotal_num());
            // Only one goods entry is appended, matching the single goods_map in the cart.
            goodss.append(buyNowBean.getData().getCart().getGoods_map().getId()+"|"+ buyNowBean.getData().getCart().getGoods_map().getCart_num());
            if (bean!=null) {
                tvActivityConfirmOrderReceiveAddress.setText(bean.getLocation_v1() + bean.getLocation_v2() + bean.getLocation_v3() + bean.getAddress());
                tvActivityConfirmOrderReceiverName.setText(bean.getName());
                tvActivityConfirmOrderReceiverPhone.setText(bean.getPhone());
            }
            // DiskCacheStrategy.SOURCE keeps the downloaded original image on disk rather than
            // resized copies, and crossFade fades the image in once it has loaded.
            Glide
                    .with(this)
                    .load(buyNowBean.getData().getCart().getGoods_map().getImage())
                    .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                    .crossFade()
                    .into(ivActivityConfirmOrderGoodsItemPreview);
            tvActivityConfirmOrderGoodsItemDesc.setText(buyNowBean.getData().getCart().getGoods_map().getTitle());
            // Both this item line and the subtotal line show the cart total price of this one
            // goods; only the bottom bar uses the order-wide total_price.
            tvActivityConfirmOrderGoodsItemPrice.setText("¥ "+ buyNowBean.getData().getCart().getGoods_map().getCart_total_price());
            tvActivityConfirmOrderGoodsItemNumber.setText("X"+buyNowBean.getData().getCart().getGoods_map().getCart_num());
            tvActivityConfirmOrderCountItemNumber.setText("共"+buyNowBean.getData().getTotal_num()+"件商品");
            tvActivityConfirmOrderCountItemPrice.setText("¥ "+buyNowBean.getData().getCart().getGoods_map().getCart_total_price());
            tvFragmentShoppingcarTotlePrice.setText("¥ "+buyNowBean.getData().getTotal_price());
    }

    @Override
    protected void getNewsData() {
        httpHelp=new HttpHelp(this);
    }


    @OnClick({R.id.rl_receive_address, R.id.tv_fragment_shoppingcar_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_receive_address:
                // The picked address comes back in onActivityResult under request code ADDRESS.
                Intent intent = new Intent(OrderdetailsActivity.this, ChooseAddressActivity.class);
                startActivityForResult(intent, ADDRESS);
                break;
            case R.id.tv_fragment_shoppingcar_account: //提交订单
                // Request code 205 links this call to the 205 branches of onSuccess and onFail.
                // The id of the address picked in onActivityResult, else of the bean parsed in initView.
                httpHelp.PlaceAnOrder(205,addressId != null ? addressId : bean.getId(),"0",goodss,this);
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        //确定请求码和结果吗
        if (requestCode == ADDRESS && resultCode == RESULT_CANCELED) {
            // Only a result that carries an intent changes the receiver; the picked address fills
            // all three views, and its id replaces the intent's address id for the order sent on
            // submit.
            if (data != null) {
                ChooseAddressBean serializableExtra = (ChooseAddressBean) data.getSerializableExtra("address");
                tvActivityConfirmOrderReceiverPhone.setText(serializableExtra.getPhone());
                tvActivityConfirmOrderReceiveAddress.setText(serializableExtra.getAddress());
                tvActivityConfirmOrderReceiverName.setText(serializableExtra.getName());
addressId=serializableExtra.getAddressId();
            }
        }
    }
    @Override
    public void onSuccess(String data, int requestCode) {
        switch (requestCode) {
            case 205:
                Gson gson = new Gson();
                // Only the first entry of order_list is passed on, and the price given to
                // PayActivity comes from the locally parsed goods, not from this response.
                CreateOrderBean orderBean = gson.fromJson(data, CreateOrderBean.class);
                Log.d("iiiii",orderBean.getData().getOrder_list().get(0).getOrder_id());
                Intent intent=new Intent(this,PayActivity.class);
                intent.putExtra("yunfei",orderBean.getData().getOrder_list().get(0).getFreight());
                intent.putExtra("orderid",orderBean.getData().getOrder_list().get(0).getOrder_id());
                // The vip flag sent from this screen is the literal "0".
                intent.putExtra("vip","0");
                intent.putExtra("price",""+buyNowBean.getData().getCart().getGoods_map().getCart_total_price());
                startActivity(intent);
                // finish removes this screen, so going back from PayActivity does not return to a
                // confirmation whose order was already created.
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestCode) {
        // Failures for any other request code are ignored.
        switch (requestCode){
            case 205:
                Tip.showTip(this, status.getMsg());
                break;
        }
    }
}
