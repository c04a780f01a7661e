/*
 * Lists every order of the stored user on one page of the order screen. onCreateView binds the
 * views, reads the token and user id from SPUtil, and sends request 226 through HttpHelp with this
 * fragment as the callback. onSuccess parses the reply with Gson and gives the orders to the
 * adapter. The wendaPage flipper shows child 0 until the first reply, child 1 when there are no
 * orders, a failed first load or no network, and child 2 when there is a list. Swipe-to-refresh
 * and the EventBus messages "cancelorder" and "shouhuo" all resend the same request.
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
import com.brabedor.hongdoushopping.activity.activityadapter.AllOrderAdapter;
import com.brabedor.hongdoushopping.bean.AllOrderBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.MessageEvent;
import com.brabedor.hongdoushopping.utils.NetworkUtil;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class AllOrderFragment extends Fragment implements RequestManagerImpl {


    @BindView(R.id.allorder_rc)
    RecyclerView allorderRc;
    @BindView(R.id.swiperereshlayout)
    SwipeRefreshLayout swipeLayout;
    /**
     * Set in onCreateView and used in onDestroyView to clear the bound view fields.
     */
    Unbinder unbinder;
    HttpHelp httpHelp;

    /**
     * Holds the most recently parsed reply and is replaced on each successful response.
     */
    AllOrderBean allOrderBean;
    String userid;

    /**
     * Created once per view with the stored token. Later replies only swap its data through
     * setNewData.
     */
    private AllOrderAdapter allOrderAdapter;
    private String token;
    @BindView(R.id.wenda_page)
    ViewFlipper wendaPage;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.allorder_list, null);
        // Registration happens here and unregistration in onDestroyView, so events arrive only
        // while the bound views exist.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        // Child 0 stays visible until onSuccess or onFail picks another child.
        wendaPage.setDisplayedChild(0);
        token = SPUtil.getString(getActivity(), "token", "");
        // Both values fall back to an empty string when nothing is stored, and the request below
        // is still sent.
        userid = SPUtil.getString(getActivity(), "user_id", "");
        httpHelp = new HttpHelp(getActivity());
        // 226 tags this request. onSuccess and onFail ignore replies carrying any other code.
        httpHelp.UserAllOrderList(226, userid, this);
        allOrderAdapter = new AllOrderAdapter( token);
        allorderRc.setLayoutManager(new LinearLayoutManager(getContext()));
        allorderRc.setAdapter(allOrderAdapter);
        swipeLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Repeats the first-load request. The refresh spinner is stopped in onSuccess or
                // onFail.
                httpHelp.UserAllOrderList(226, userid, AllOrderFragment.this);
            }
        });
        swipeLayout.setColorSchemeColors(Color.BLUE);
        Log.d("dadadad", userid);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // unbind nulls the view fields, so callbacks that arrive later depend on the getView()
        // checks.
        unbinder.unbind();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {
        Log.d("sdadsada", "dsadasdada");
        // Only these two messages trigger a reload, and any other message is ignored.
        // notifyDataSetChanged redraws the current rows until the reload reply replaces them.
        if (event.getEventMsg().equals("cancelorder") || event.getEventMsg().equals("shouhuo")) {
            allOrderAdapter.notifyDataSetChanged();
            httpHelp.UserAllOrderList(226, userid, AllOrderFragment.this);
        }
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // A reply that comes back after the view was destroyed is dropped.
        if (requestCode == 226 && getView() != null) {
            swipeLayout.setRefreshing(false);
            allOrderBean = new Gson().fromJson(response, AllOrderBean.class);
            // Zero orders, or none sent, shows child 1. Otherwise child 2 is shown and the adapter
            // data is replaced.
            if(allOrderBean==null||allOrderBean.getData()==null||allOrderBean.getData().size()==0){
                wendaPage.setDisplayedChild(1);
            }else {
                wendaPage.setDisplayedChild(2);
                // The list lives on inside the adapter, so a refresh replaces the rows without
                // building a new adapter.
                allOrderAdapter.setNewData(allOrderBean.getData());
            }

        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestCode) {
        if (requestCode == 226 && getView() != null) {
            // A failed refresh keeps the list; a failed first load leaves the loading page for
            // child 1.
            swipeLayout.setRefreshing(false);
            if (wendaPage.getDisplayedChild() == 0) {
                wendaPage.setDisplayedChild(1);
            }
            // The toast shows on every failure, including a failed pull-to-refresh.
            Tip.showTip(getActivity(), "失败");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each time the fragment resumes without a connection it switches to child 1, even if a
        // list was showing. Nothing is requested here, so a swipe or an event is needed to reload.
        if (!NetworkUtil.isConnected(getActivity())) {
            wendaPage.setDisplayedChild(1);
            Tip.showTip(getActivity(), "网络不可用！请检查您的网络连接！");
        }
    }
}
