/*
 * Renders one card per order in a mixed-layout list, choosing the layout and status text from the
 * order's item type (2 to 7) and filling a nested list with the order's goods. Pending-payment
 * cards (type 4) get a cancel button and a pay button, and awaiting-receipt cards (types 6 and 7)
 * get a confirm-receipt button. Each of these buttons starts a request through a new HttpHelp
 * built from the adapter's context. A successful cancel or receipt is posted on the default
 * EventBus as MessageEvent(1, ...) so other code can react. Pay first loads the user's points with
 * the stored token and opens PayActivity only if they cover the order.
 */
package com.brabedor.hongdoushopping.activity.activityadapter;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.PayActivity;
import com.brabedor.hongdoushopping.bean.AllOrderBean;
import com.brabedor.hongdoushopping.bean.FamousBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.Tip;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;

public class AllOrderAdapter extends BaseMultiItemQuickAdapter<AllOrderBean.DataBean, BaseViewHolder> {

    private int memeber = -1;
    /**
     * Shared by the cancel and receipt clicks, each of which replaces it with a new HttpHelp; the
     * pay click uses its own local instance instead.
     */
    HttpHelp httpHelp;
    /**
     * Login token, set once in the constructor and sent with the account request made when Pay is
     * tapped.
     */
    String token;

    public void setMemeber(int memeber) {
        this.memeber = memeber;
    }

    /**
     * Each type must be registered here so the base adapter can map an order's reported item type
     * to a layout. Several types share one layout and are told apart only by the status text and
     * buttons set in convert. A type outside 2 to 7 has no layout registered here.
     */
    public AllOrderAdapter(String token) {
        super(null);
        this.token = token;
        addItemType(2, R.layout.fragment_wait_deliver_order_item);        // 已完成
        addItemType(3, R.layout.fragment_wait_deliver_order_item);        // 已取消
        addItemType(4, R.layout.fragment_wait_pay_order_item);            // 待付款
        addItemType(5, R.layout.fragment_wait_deliver_order_item);        // 待发货
        addItemType(6, R.layout.fragment_wait_receive_order_item);        // 待收货
        addItemType(7, R.layout.fragment_wait_receive_order_item);        // 待收货
    }

    @Override
    protected void convert(final BaseViewHolder helper, final AllOrderBean.DataBean item) {

        // Header fields are filled for every type before the switch: a fixed store name, then the
        // item count and the total amount.
        helper.setText(R.id.tv_fragment_shoppingcar_merchant_item_name, "365采购商城");
        helper.setText(R.id.tv_activity_confirm_order_count_item_number, "共计"+ item.getTotal_num()+"商品");
        helper.setText(R.id.tv_activity_confirm_order_count_item_price, "¥" + item.getAmount() + "");

        // The view type is the item type the order reported, so it matches the keys registered in
        // the constructor. Types 2, 3 and 5 get only status text and no button handlers.
        switch (helper.getItemViewType()) {
            case 2:
                helper.setText(R.id.tv_fragment_shoppingcar_merchant_item_status, "订单已完成");
                break;
            case 3:
                helper.setText(R.id.tv_fragment_shoppingcar_merchant_item_status, "订单已取消");
                break;
            case 4:
                helper.setText(R.id.tv_fragment_shoppingcar_merchant_item_status, "订单待付款");
                helper.addOnClickListener(R.id.tv_activity_wait_pay_order_cancel)
                        .addOnClickListener(R.id.tv_activity_wait_pay_order_pay);
                // Cancel sends request tag 259, and both callbacks act only when that same tag
                // comes back, so a response tagged for another request is ignored.
                helper.getView(R.id.tv_activity_wait_pay_order_cancel).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        httpHelp = new HttpHelp(mContext);
                        httpHelp.CancelOrder(259, item.getId(), new RequestManagerImpl() {
                            @Override
                            public void onSuccess(String response, int whichInterface) {
                                if (whichInterface == 259) {
                                    Tip.showTip(mContext, "取消订单成功");
                                    // Success is broadcast rather than handled here; this adapter
                                    // does not remove or change the order itself.
                                    EventBus.getDefault().post(new MessageEvent(1, "cancelorder"));
                                }
                            }

                            @Override
                            public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                                if (whichInterface == 259) {
                                    Tip.showTip(mContext, "取消订单失败");
                                }
                            }
                        });
                    }
                });
                helper.getView(R.id.tv_activity_wait_pay_order_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        HttpHelp httpHelp = new HttpHelp(mContext);
                        // Request 208 fetches the user's account data with the stored token, and
                        // the points in it decide whether payment may start.
                        httpHelp.Minepage(208, token, new RequestManagerImpl() {
                            @Override
                            public void onSuccess(String response, int whichInterface) {
                                FamousBean famousBean = new Gson().fromJson(response, FamousBean.class);
                                // Points must parse as an integer or this throws
                                // NumberFormatException. Payment goes ahead when points are at
                                // least total_points, so an equal balance is enough.
                                int userPoints = Integer.valueOf(famousBean.getData().getUserinfo().getPoints());
                                if (userPoints >= item.getTotal_points()) {
                                    // Freight is summed over every sub-order, and each
                                    // goods_freight must be an integer string or parseInt throws.
                                    // Example: freights "5" and "8" give yunfei 13, sent as "13".
                                    int yunfei = 0;
                                    for (int i = 0; i < item.getOrder_list().size(); i++) {
                                        yunfei = yunfei + Integer.parseInt(item.getOrder_list().get(i).getGoods_freight());
                                    }
                                    //点击支付,
                                    Intent intent = new Intent(mContext, PayActivity.class);
                                    // PayActivity receives the order id, the order amount, the
                                    // summed freight as a string, and vip fixed at "0" on this
                                    // path.
                                    intent.putExtra("orderid", item.getId());
                                    intent.putExtra("price", item.getAmount());
                                    intent.putExtra("yunfei", yunfei + "");
                                    intent.putExtra("vip", "0");
                                    mContext.startActivity(intent);
                                } else {
                                    // With points "99" against total_points 100 the check fails
                                    // and only this tip shows; no request is made for the order.
                                    Tip.showTip(mContext, "积分不足！");
                                }
                            }

                            @Override
                            public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                                // Neither callback of this request checks the request tag.
                                Tip.showTip(mContext, "数据异常");
                            }
                        });
                    }
                });
                break;
            case 5:
                helper.setText(R.id.tv_fragment_shoppingcar_merchant_item_status, "订单待发货");
                break;
            case 6:
            case 7:
                helper.setText(R.id.tv_fragment_shoppingcar_merchant_item_status, "订单等待收货");

                // Confirm receipt sends tag 260 with the order id. Both callbacks check that tag,
                // and success is broadcast as "shouhuo" for other code to handle.
                helper.addOnClickListener(R.id.tv_activity_wait_pay_order_pay);
                helper.getView(R.id.tv_activity_wait_pay_order_pay).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        httpHelp = new HttpHelp(mContext);
                        httpHelp.ConfirmReceive(260, item.getId(), new RequestManagerImpl() {
                            @Override
                            public void onSuccess(String response, int whichInterface) {
                                if (whichInterface == 260) {
                                    Tip.showTip(mContext, "收货成功");
                                    EventBus.getDefault().post(new MessageEvent(1, "shouhuo"));
                                }
                            }

                            @Override
                            public void onFail(NetBaseStatus errorMsg, int whichInterface) {
                                if (whichInterface == 260) {
                                    Tip.showTip(mContext, "收货失败");
                                }
                            }
                        });
                    }
                });
                break;
        }

        // A new goods adapter and layout manager are created on every bind, so a recycled card
        // always shows this order's goods rather than the previous order's. The member value is
        // passed on as a string.
        final WaitPayOrderGoodsAdapter waitPayOrderGoodsAdapter = new WaitPayOrderGoodsAdapter(mContext,
                item.getOrder_list(), item.getId(), item.getMemeber() + "");
        final RecyclerView recyclerView = helper.getView(R.id.recycler_fragment_shoppingcar_merchant_item_goods);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(waitPayOrderGoodsAdapter);

    }
}
