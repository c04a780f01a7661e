/*
 * Shows one of two message lists, chosen by the "type" intent extra. "1" loads order messages with
 * flag 259, and any other value loads system notifications with flag 260. onSuccess parses the
 * reply with Gson into the matching bean, copies its items into a list and gives that list to a
 * new adapter on the same RecyclerView. It then switches the ViewFlipper to the empty page or the
 * list page. onFail shows the empty page with the server's message.
 */
package com.brabedor.hongdoushopping.activity;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ViewFlipper;

import butterknife.BindView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.OrderAssistantAdapter;
import com.brabedor.hongdoushopping.activity.activityadapter.SystemNotificationAdapter;
import com.brabedor.hongdoushopping.bean.mine.OrderResultBean;
import com.brabedor.hongdoushopping.bean.mine.SystemResultBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.DefaultEmptyPage;
import com.brabedor.hongdoushopping.utils.DefaultLoadingPage;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;

import java.util.ArrayList;

/**
 * 订单消息
 */

public class OrderAssistantActivity extends BaseActivity implements RequestManagerImpl {
    @BindView(R.id.orderAssistant_rv)
    RecyclerView orderAssistantRv;
    @BindView(R.id.default_load)
    DefaultLoadingPage defaultLoad;
    @BindView(R.id.default_empty)
    DefaultEmptyPage defaultEmpty;
    @BindView(R.id.wenda_page)
    ViewFlipper wendaPage;
    /**
     * Read from the SPUtil key "user_id", defaulting to "" when nothing is stored.
     */
    private String userid;
    HttpHelp httpHelp;
    OrderAssistantAdapter orderAssistantAdapter;
    /**
     * Collects the items copied from flag-259 replies and backs OrderAssistantAdapter.
     */
    ArrayList<OrderResultBean.DataBean> dataBeanList = new ArrayList<>();
    /**
     * Collects the items copied from flag-260 replies and backs SystemNotificationAdapter.
     */
    ArrayList<SystemResultBean.DataBean> sydataBeanList = new ArrayList<>();
    private String type;
    SystemNotificationAdapter systemNotificationAdapter;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_order_assistant, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        userid = SPUtil.getString(this, "user_id", "");
        // Child 0 shows until a reply arrives, child 1 is the empty page and child 2 is the list.
        // onFail shows child 1 and the server's message.
        wendaPage.setDisplayedChild(0);
        // getNewsData calls type.equals, so the extra must be present when the activity starts.
        type = getIntent().getStringExtra("type");
    }

    @Override
    protected void getNewsData() {
        httpHelp = new HttpHelp(this);
        // For example, type "1" calls Order_Message with 259, while "2" or any other value calls
        // SystemNotification with 260.
        if (type.equals("1")) {
            httpHelp.Order_Message(259, userid, this);
        } else {
            httpHelp.SystemNotification(260, userid, this);
        }
    }

    @Override
    public void onSuccess(String result, int flag) {
        if (flag == 259) {
            //订单消息
            OrderResultBean orderResultBean = new Gson().fromJson(result, OrderResultBean.class);
            // An empty data list selects child 1. Otherwise child 2 is shown and every item is
            // copied; for example, a reply with three items adds three beans and logs the first
            // one's id.
            if (orderResultBean != null && orderResultBean.getData().size() == 0) {
                wendaPage.setDisplayedChild(1);
            } else {
                wendaPage.setDisplayedChild(2);
                for (int i = 0; i < orderResultBean.getData().size(); i++) {
                    dataBean = orderResultBean.getData().get(i);
                    dataBeanList.add(dataBean);
                }
                // Index 0 exists here, because an empty list took the other branch.
                Log.d("dhsakdha", "" + dataBeanList.get(0).getId());
                orderAssistantAdapter = new OrderAssistantAdapter(this, dataBeanList);
                // The layout manager is set together with the adapter each time, because this one
                // RecyclerView shows either kind of list.
                orderAssistantRv.setLayoutManager(new LinearLayoutManager(OrderAssistantActivity.this));
                orderAssistantRv.setAdapter(orderAssistantAdapter);
            }
        }
        if (flag == 260) {
            //系统消息
            SystemResultBean systemsResultBean = new Gson().fromJson(result, SystemResultBean.class);
            if (systemsResultBean != null && systemsResultBean.getData().size() == 0) {
                wendaPage.setDisplayedChild(1);
            } else {
                wendaPage.setDisplayedChild(2);
                for (int i = 0; i < systemsResultBean.getData().size(); i++) {
                    sydatabean = systemsResultBean.getData().get(i);
                    sydataBeanList.add(sydatabean);
                }
                Log.d("dhsakdha", "" + sydataBeanList.get(0).getId());
                systemNotificationAdapter = new SystemNotificationAdapter(this, sydataBeanList);
                orderAssistantRv.setLayoutManager(new LinearLayoutManager(OrderAssistantActivity.this));
                orderAssistantRv.setAdapter(systemNotificationAdapter);
            }
        }
    }

    /**
     * Each holds the item most recently copied in onSuccess and serves only as that loop's working
     * variable.
     */
    OrderResultBean.DataBean dataBean;
    SystemResultBean.DataBean sydatabean;

    @Override
    public void onFail(NetBaseStatus status, int flag) {
        // Shown for either flag; the tip text comes from the status object.
        wendaPage.setDisplayedChild(1);
        Tip.showTip(this, status.getMsg());
    }
}
