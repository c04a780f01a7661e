/*
 * Shows the user's delivery addresses, lets the user delete one or make one the default, and opens
 * the add-address screen. Loading uses request 208, and its result fills a RecyclerView. The
 * ViewFlipper shows child 1 when offline or when the list is empty, and child 2 when addresses
 * exist. The adapter reports row clicks to MyItemClickListener with a tag holding the row position
 * and address id; delete sends request 210 and set-default sends 211, each with its own callback.
 * httpHelp is created in getNewsData and used again in onResume, which reloads the list.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.OnClick;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.ReceivingaddressAdapter;
import com.brabedor.hongdoushopping.bean.AddressBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.DefaultOrderPage;
import com.brabedor.hongdoushopping.utils.DensityUtil;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.NetworkUtil;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;

public class ReceivingaddressActivity extends BaseActivity implements RequestManagerImpl {
    @BindView(R.id.receiveing_rv)
    RecyclerView receiveingRv;
    boolean delete = false;
    @BindView(R.id.tv_activity_delivery_address_add_address)
    TextView tvActivityDeliveryAddressAddAddress;
    @BindView(R.id.dizhi_vf)
    ViewFlipper dizhiVf;
    @BindView(R.id.default_empty)
    DefaultOrderPage defaultEmpty;
    HttpHelp httpHelp;
    String token;
    /**
     * Id of the most recently deleted address, parsed from the row tag.
     */
    String deletedAddressId;
    ReceivingaddressAdapter receivingaddressAdapter;
    /**
     * Row clicks arrive here from the adapter; the tag is expected in the form position#id, so
     * both cases split it at the first '#'.
     */
    ReceivingaddressAdapter.OnItemClickListener MyItemClickListener = new ReceivingaddressAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(View view, ReceivingaddressAdapter.ViewName viewName, String tag) {
            int id = view.getId();
            switch (id) {
                case R.id.tv_activity_delivery_address_delete:
                    // With tag "3#57" the position is 3, and the substring from the '#' is "#57",
                    // which becomes "57" once the '#' is removed.
                    int posi = Integer.valueOf(tag.substring(0, tag.indexOf("#")));
                    String idPart = tag.substring(tag.indexOf("#"));
                    deletedAddressId = idPart.replace("#", "");
                    // The row is removed from the adapter before the server answers, so the list
                    // changes at once; if the delete fails, the reload in onFail rebuilds the list
                    // from the server's data and the row reappears.
                    receivingaddressAdapter.delData(posi);
                    receivingaddressAdapter.notifyDataSetChanged();
                    delete = true;

                    httpHelp.DeleteAddress(210, deletedAddressId, new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String data, int whichRequest) {
                            if (whichRequest == 210) {
                                Tip.showTip(ReceivingaddressActivity.this, "删除成功");
                            }
                        }

                        @Override
                        public void onFail(NetBaseStatus baseStatus, int whichRequest) {
                            //删除失败：提示并按服务器的数据重新加载列表
                            ReceivingaddressActivity.this.onFail(baseStatus, whichRequest);
                            httpHelp.Receivingaddressload(208, ReceivingaddressActivity.this);
                        }
                    });
                    break;
                case R.id.iv_activity_delivery_address_choose:
                    // Only the id part of the tag is used here; the position before the '#' is
                    // ignored.
                    String addressId = tag.substring(tag.indexOf("#")).replace("#", "");
                    //设置默认地址
                    httpHelp.DefaultAdddress(211, addressId, new RequestManagerImpl() {
                        @Override
                        public void onSuccess(String data, int whichRequest) {
                            if (whichRequest == 211) {
                                Tip.showTip(ReceivingaddressActivity.this, "设置默认地址成功");
                                // A successful change of the default address closes this screen.
                                finish();

                            }
                        }

                        @Override
                        public void onFail(NetBaseStatus baseStatus, int whichRequest) {
                            if (whichRequest == 211) {
                                Tip.showTip(ReceivingaddressActivity.this, "设置默认地址失败");
                            }
                        }
                    });
                    break;

            }
        }

        @Override
        public void onItemLongClick(View view) {

        }
    };

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_receivingaddress, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        token = SPUtil.getString(ReceivingaddressActivity.this, "token", "");
        defaultEmpty.setDescribe("您还没有设置收获地址");
    }

    @Override
    protected void getNewsData() {
        httpHelp = new HttpHelp(ReceivingaddressActivity.this);

        //集合查询，收货地址
        boolean connected = NetworkUtil.isConnected(this);
        // When offline, the empty page (child 1) is shown with a network tip, and no request is
        // sent.
        if (!connected) {
            dizhiVf.setDisplayedChild(1);
            Tip.showTip(ReceivingaddressActivity.this, "网络不可用！请检查您的网络连接！");
        } else {
            httpHelp.Receivingaddressload(208, this);
        }
    }

    @OnClick(R.id.tv_activity_delivery_address_add_address)
    public void onViewClicked() {
        // Addresses added on that screen appear on return because onResume reloads the list.
        startActivity(new Intent(ReceivingaddressActivity.this, AddNewAddressActivity.class));
    }

    @Override
    public void onSuccess(String data, int whichRequest) {
        if (whichRequest == 208) {
            AddressBean addressBean = new Gson().fromJson(data, AddressBean.class);
            // An empty data list shows child 1, the same page used when offline, whose text
            // initView set.
            if (addressBean.getData().size() == 0) {
                dizhiVf.setDisplayedChild(1);
            } else {
                Log.d("yuiyiuyu", addressBean.getData().get(0).getName());
                // the list is reloaded on every resume; the spacing decoration is only added on the first load
                boolean firstLoad = receivingaddressAdapter == null;
                // A new adapter is built from each result and replaces the old one, which is why
                // the click listener is attached again below.
                receivingaddressAdapter = new ReceivingaddressAdapter(this, addressBean.getData());
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                receiveingRv.setLayoutManager(linearLayoutManager);
                // RecyclerView adds up the offsets of all its decorations, so adding one on every
                // reload would give 20 dp above each row after two loads instead of 10 dp.
                if (firstLoad) {
                    receiveingRv.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.set(0, DensityUtil.dip2px(ReceivingaddressActivity.this, 10), 0, 0);
                        }
                    });
                }
                receiveingRv.setAdapter(receivingaddressAdapter);
                receivingaddressAdapter.setOnItemClickListener(MyItemClickListener);
                dizhiVf.setDisplayedChild(2);
            }
        }
    }

    @Override
    public void onFail(NetBaseStatus baseStatus, int whichRequest) {
        if (whichRequest == 208) {
            // Only 208 and 210 are handled here; a failed 211 is reported by its own callback.
            Tip.showTip(ReceivingaddressActivity.this, "暂无收货地址");
        }
        if (whichRequest == 210) {
            Tip.showTip(ReceivingaddressActivity.this, "删除失败");
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every return to the screen and needs httpHelp to exist already.
        httpHelp.Receivingaddressload(208, this);
    }
}
