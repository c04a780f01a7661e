/*
 * Shows the user's orders that await receipt. Each request carries code 230 and the stored user
 * id, and the JSON reply is parsed into AllOrderBean. The reply switches the ViewFlipper between
 * child 0 (while the first request runs), child 1 (no data or failure) and child 2 (the list).
 * Pull-to-refresh and a "shouhuo" EventBus message each send the same request again. Events are
 * only received between onResume and onPause, where the fragment registers and unregisters.
 */
package com.brabedor.hongdoushopping.fragement.mine.myorder.orderfragment;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ViewFlipper;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.WaitReceiveOrderFragmentAdapter;
import com.brabedor.hongdoushopping.bean.AllOrderBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.NetworkUtil;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.google.gson.Gson;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 待收货
 */

public class WaitReceivOrderFragment extends Fragment implements RequestManagerImpl {
    @BindView(R.id.recycler_fragment_wait_pay)
    RecyclerView recyclerFragmentWaitPay;
    @BindView(R.id.wenda_page)
    ViewFlipper wendaPage;
    Unbinder unbinder;
    @BindView(R.id.wait_pay_srl)
    SwipeRefreshLayout waitPaySrl;
    /**
     * Replaced by a new adapter each time a reply lists orders, and null until the first such
     * reply.
     */
    WaitReceiveOrderFragmentAdapter waitReceiveOrderFragmentAdapter;
    HttpHelp httpHelp;
    /**
     * Read once per view creation from SPUtil under "user_id". Every request, including refreshes,
     * reuses this value.
     */
    String userid;
    AllOrderBean.DataBean dataBeans;
    /**
     * One list instance is shared with every adapter built from it, so clearing or refilling it
     * changes what the current adapter shows.
     */
    ArrayList<AllOrderBean.DataBean> dataBeanList = new ArrayList<>();

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent, so the root view gets no layout params from the container.
        View view = View.inflate(getActivity(), R.layout.fragment_wait_pay, null);
        unbinder = ButterKnife.bind(this, view);
        httpHelp = new HttpHelp(getActivity());
        userid = SPUtil.getString(getActivity(), "user_id", "");
        // Code 230 is the only code onSuccess and onFail act on, which ties this reply to their
        // handling.
        httpHelp.UserWaitReceivOrder(230, userid, this);
        unbinder = ButterKnife.bind(this, view);
        // Child 0 stays up until a reply or a network check in onResume switches it.
        wendaPage.setDisplayedChild(0);

        // 刷新监听。
        waitPaySrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The refresh uses the same code, so its reply goes through the same onSuccess
                // path and replaces the list.
                httpHelp.UserWaitReceivOrder(230, userid, WaitReceivOrderFragment.this);
            }
        });
        //颜色
        waitPaySrl.setColorSchemeColors(Color.BLUE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String data, int requestCode) {
        // A reply that comes back after the view was destroyed is dropped.
        if (requestCode == 230 && getView() != null) {
            // Stops the pull-to-refresh spinner whether or not the reply holds orders.
            waitPaySrl.setRefreshing(false);
            // Clearing first means a refresh that returns 3 orders after an earlier 5 shows 3
            // rows, not 8.
            dataBeanList.clear();
            Gson gson = new Gson();
            AllOrderBean allOrderBean = gson.fromJson(data, AllOrderBean.class);
            // An empty or missing data list shows child 1. Otherwise child 2 is shown and every
            // order is copied into dataBeanList in server order.
            if (allOrderBean == null || allOrderBean.getData() == null || allOrderBean.getData().size() == 0) {
                wendaPage.setDisplayedChild(1);
            } else {
                wendaPage.setDisplayedChild(2);
                for (int i = 0; i < allOrderBean.getData().size(); i++) {
                    dataBeans = allOrderBean.getData().get(i);
                    dataBeanList.add(dataBeans);
                }
                Log.d("dhsakdha", dataBeanList.get(0).getId() + "");
                // A new adapter is set each time. It wraps the same dataBeanList and uses a fresh
                // LinearLayoutManager.
                waitReceiveOrderFragmentAdapter = new WaitReceiveOrderFragmentAdapter(getActivity(), dataBeanList);
                recyclerFragmentWaitPay.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerFragmentWaitPay.setAdapter(waitReceiveOrderFragmentAdapter);
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        // Only the "shouhuo" message triggers a reload. Any other message text is ignored.
        if (event.getEventMsg().equals("shouhuo")) {
            // The list is emptied before the request is sent, so the rows vanish at once through
            // the notify below and reappear when onSuccess refills them.
            dataBeanList.clear();
            httpHelp.UserWaitReceivOrder(230, userid, this);
            Log.d("sdadsada", "dsadasdada");
            // The adapter only exists once a response listed orders.
            if (waitReceiveOrderFragmentAdapter != null) {
                waitReceiveOrderFragmentAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Failures for request codes other than 230 are ignored, as are failures that arrive after the
     * view is gone.
     */
    @Override
    public void onFail(NetBaseStatus err, int requestCode) {
        if (requestCode == 230 && getView() != null) {
            // A failed refresh keeps the list; a failed first load leaves the loading page for
            // child 1.
            waitPaySrl.setRefreshing(false);
            if (wendaPage.getDisplayedChild() == 0) {
                wendaPage.setDisplayedChild(1);
            }
            Tip.showTip(getActivity(), "数据异常");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Registration here and unregistration in onPause stay paired. Registering the same
        // subscriber twice would make EventBus throw.
        EventBus.getDefault().register(this);
        if (!NetworkUtil.isConnected(getActivity())) {
            // Offline, child 1 and a tip are shown right away. The request sent in onCreateView
            // can still answer later and switch the page.
            wendaPage.setDisplayedChild(1);
            Tip.showTip(getActivity(), "网络不可用！请检查您的网络连接！");
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        EventBus.getDefault().unregister(this);
    }
}
