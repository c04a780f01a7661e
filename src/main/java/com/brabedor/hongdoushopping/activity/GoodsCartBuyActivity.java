/*
 * Shows a confirm-order screen for goods taken from the cart and places the order. initView reads
 * a goods list as JSON, a goods count, a price and an optional address from the starting intent.
 * It fills the RecyclerView adapter and a footer, and builds the goods string the order request
 * needs. Tapping the address row opens ChooseAddressActivity, and its result in onActivityResult
 * replaces the shown address and addressId. Tapping the account button sends PlaceAnOrder with
 * action 224; onSuccess for that action opens PayActivity with the first created order, while
 * onFail shows a tip.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.GoodsCartOrderAdapter;
import com.brabedor.hongdoushopping.bean.AddressBean;
import com.brabedor.hongdoushopping.bean.ChooseAddressBean;
import com.brabedor.hongdoushopping.bean.CreateOrderBean;
import com.brabedor.hongdoushopping.bean.GoodsCartListBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GoodsCartBuyActivity extends BaseActivity implements RequestManagerImpl {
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
    @BindView(R.id.goodsCartDetail_rv)
    RecyclerView goodsCartDetailRv;
    @BindView(R.id.tv_fragment_shoppingcar_count)
    TextView tvFragmentShoppingcarCount;
    @BindView(R.id.tv_fragment_shoppingcar_totle_price)
    TextView tvFragmentShoppingcarTotlePrice;
    @BindView(R.id.tv_fragment_shoppingcar_account)
    TextView tvFragmentShoppingcarAccount;
    private GoodsCartOrderAdapter adapter;
    /**
     * Address from the starting intent under the key address; when present it fills the receiver
     * views and addressId.
     */
    AddressBean.DataBean addressBean;
    GoodsCartListBean goodsCartListBean;
    /**
     * Id of the address sent with the order: taken from the intent address in initView and
     * replaced by a picked address in onActivityResult.
     */
    private String addressId;
    /**
     * Request code for the address picker.
     */
    private static final int ADDRESS = 1;
    HttpHelp httpHelp;
    /**
     * Goods string built once in initView and passed unchanged to PlaceAnOrder.
     */
    StringBuffer goodss = new StringBuffer();
    StringBuffer stringBuffer = new StringBuffer();
    /**
     * Price string from the intent, shown with a ¥ prefix and forwarded to PayActivity as the
     * price extra.
     */
    String price;
    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_goods_cart_buy, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        // Top padding equal to the status bar height pushes the action bar content down by that
        // amount.
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        httpHelp = new HttpHelp(this);
        adapter = new GoodsCartOrderAdapter();

        goodsCartDetailRv.setLayoutManager(new LinearLayoutManager(getContext()));
        goodsCartDetailRv.setAdapter(adapter);
        Intent intent = getIntent();
        addressBean = (AddressBean.DataBean) intent.getSerializableExtra("address");
        String goodsJson = intent.getStringExtra("go");
        String num = intent.getStringExtra("num");
         price = intent.getStringExtra("price");
        Gson gson = new Gson();
        // The anonymous TypeToken subclass keeps the element type ArrayList of GoodsListBean at
        // runtime, which erasure would otherwise lose; Gson returns null for a null goodsJson,
        // hence the check below.
        List<GoodsCartListBean.DataBean.CartBean.GoodsListBean> list = gson.fromJson(goodsJson, new TypeToken<ArrayList<GoodsCartListBean.DataBean.CartBean.GoodsListBean>>() {
        }.getType());

        if (list != null && list.size() > 0) {
            adapter.setNewData(list);
        }


        if (addressBean != null) {

            // The shown address joins the three location parts and the street address with no
            // separator.
            tvActivityConfirmOrderReceiveAddress.setText(addressBean.getLocation_v1()+addressBean.getLocation_v2()+addressBean.getLocation_v3()+addressBean.getAddress());
            tvActivityConfirmOrderReceiverName.setText(addressBean.getName());
            tvActivityConfirmOrderReceiverPhone.setText(addressBean.getPhone());
            addressId = addressBean.getId();
        }
        // Appends one _id|count segment per item; for example, ids 5 and 9 with counts 2 and 1
        // give _5|2_9|1.
        for (int i = 0; i < list.size(); i++) {
            goodss.append("_"+list.get(i).getId()+"|"+list.get(i).getCart_num());
        }

        View view = LayoutInflater.from(this).inflate(R.layout.goodscartfoot, null, false);
        TextView num1 = view.findViewById(R.id.goodsorder_num);
        TextView goodsprice = view.findViewById(R.id.goodsorder_price);
        // num is only displayed in the footer text; it plays no part in the order request.
        num1.setText("共计"+num+"件商品");
        goodsprice.setText("¥ "+price);
        tvFragmentShoppingcarTotlePrice.setText("¥ "+price);
        adapter.setFooterView(view);


    }

    @Override
    protected void getNewsData() {

    }

    /**
     * Responses arrive with the action code they were requested with; only 224, the order placed
     * from onViewClicked, is handled.
     */
    @Override
    public void onSuccess(String json, int action) {
        if (action == 224) {
            Gson gson = new Gson();
            CreateOrderBean createOrderBean = gson.fromJson(json, CreateOrderBean.class);
            // Only the first entry of order_list is used: its order_id becomes the orderid extra
            // and its freight the yunfei extra.
            Log.d("iiiii",createOrderBean.getData().getOrder_list().get(0).getOrder_id());
            Intent intent=new Intent(GoodsCartBuyActivity.this,PayActivity.class);
            intent.putExtra("orderid",createOrderBean.getData().getOrder_list().get(0).getOrder_id());
            intent.putExtra("price",price);
            Log.d("yunfei",createOrderBean.getData().getOrder_list().get(0).getFreight()+"");
            intent.putExtra("yunfei",createOrderBean.getData().getOrder_list().get(0).getFreight());

            intent.putExtra("vip","0");
            startActivity(intent);
            finish();




            // An event with code 1 and text add is posted on the default EventBus after
            // PayActivity has been started.
            EventBus.getDefault().post(new MessageEvent(1, "add"));
            finish();

        }
    }

    @Override
    public void onFail(NetBaseStatus status, int action) {
        if (action == 224) {
            // The tip text is the status object's string form.
            Tip.showTip(GoodsCartBuyActivity.this, status+"");

        }
    }
    @OnClick({R.id.rl_receive_address, R.id.tv_fragment_shoppingcar_account})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_receive_address:
                // The request code ADDRESS ties the picker's answer to the branch in
                // onActivityResult.
                startActivityForResult(new Intent(GoodsCartBuyActivity.this, ChooseAddressActivity.class), ADDRESS);
                break;

            case R.id.tv_fragment_shoppingcar_account:
                // Sends the current addressId, the literal 1 and the goods string with this
                // activity as callback; 224 is the code onSuccess and onFail test for.
                httpHelp.PlaceAnOrder(224,addressId, "1",goodss,GoodsCartBuyActivity.this);



                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a result from the address picker that carries data replaces the address set from
        // the intent. The picker answers RESULT_CANCELED.
        if (requestCode == ADDRESS && resultCode == RESULT_CANCELED && data != null) {
            ChooseAddressBean chooseAddressBean = (ChooseAddressBean) data.getSerializableExtra("address");
            tvActivityConfirmOrderReceiverPhone.setText(chooseAddressBean.getPhone());
            // Unlike initView, this shows the picked address as one getAddress value and does not
            // join location parts.
            tvActivityConfirmOrderReceiveAddress.setText(chooseAddressBean.getAddress());
            tvActivityConfirmOrderReceiverName.setText(chooseAddressBean.getName());
            addressId = chooseAddressBean.getAddressId();
        }
    }
}
