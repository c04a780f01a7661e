/*
 * Lists the user's orders that still await payment. onCreateView registers with EventBus, binds
 * the views, reads the stored user id and sends request 227 through HttpHelp with this fragment as
 * the callback. A swipe to refresh, or a "cancelorder" EventBus message, resends the request. Each
 * successful reply rebuilds dataBeanList and installs a new adapter over it. The wendaPage flipper
 * shows child 0 while loading, child 1 for no orders, a failed first load or no network, and child
 * 2 for the list.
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
import com.brabedor.hongdoushopping.activity.activityadapter.WaitPayOrderFragmentAdapter;
import com.brabedor.hongdoushopping.bean.AllOrderBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.DefaultLoadingPage;
import com.brabedor.hongdoushopping.utils.DefaultOrderPage;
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

public class WaitPayOrderFragment extends Fragment implements RequestManagerImpl {


    Unbinder unbinder;
    /**
     * Shared with the adapter as the same list object. It is cleared on each successful reply and
     * on "cancelorder", then refilled from the reply.
     */
    ArrayList<AllOrderBean.DataBean> dataBeanList=new ArrayList<>();
    @BindView(R.id.recycler_fragment_wait_pay)
    RecyclerView recyclerFragmentWaitPay;
    HttpHelp httpHelp;
    String userid;
    /**
     * Holds only the last order copied by the loop in onSuccess.
     */
    AllOrderBean.DataBean dataBeans;
    @BindView(R.id.wait_pay_srl)
    SwipeRefreshLayout waitPaySrl;
    WaitPayOrderFragmentAdapter waitPayOrderFragmentAdapter;
    @BindView(R.id.wenda_page)
    ViewFlipper wendaPage;
    @BindView(R.id.default_load)
    DefaultLoadingPage defaultLoad;
    @BindView(R.id.default_empty)
    DefaultOrderPage defaultEmpty;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.fragment_wait_pay, null);
        // Registration is paired with unregistration in onDestroyView, so a rebuilt view registers
        // again.
        EventBus.getDefault().register(this);
        unbinder = ButterKnife.bind(this, view);
        httpHelp = new HttpHelp(getActivity());
        userid = SPUtil.getString(getActivity(), "user_id", "");
        // 227 tags this request. onSuccess and onFail ignore any other code.
        httpHelp.UserWaitPayList(227,userid,this);
        wendaPage.setDisplayedChild(0);
        waitPaySrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same request as the first load. The spinner is stopped in onSuccess or onFail.
                httpHelp.UserWaitPayList(227,userid,WaitPayOrderFragment.this);
            }
        });
        waitPaySrl.setColorSchemeColors(Color.BLUE);
        Log.d("hhhhh",userid);
        return view;
    }

    @Override
    public void onSuccess(String response, int requestCode) {
        // A reply that comes back after the view was destroyed is dropped.
        if(requestCode==227&&getView()!=null){
            waitPaySrl.setRefreshing(false);
            // Clearing first means a reply with no orders leaves the list empty while child 1 is
            // shown.
            dataBeanList.clear();
            AllOrderBean allOrderBean = new Gson().fromJson(response, AllOrderBean.class);
            // Zero orders, or none sent, shows child 1. Otherwise child 2 gets a freshly built
            // adapter over dataBeanList.
            if(allOrderBean==null||allOrderBean.getData()==null||allOrderBean.getData().size()==0){

                wendaPage.setDisplayedChild(1);
            }else {
                wendaPage.setDisplayedChild(2);
                for (int i=0;i<allOrderBean.getData().size();i++){
                    dataBeans=allOrderBean.getData().get(i);
                    dataBeanList.add(dataBeans);

                }
                // Index 0 always exists here, because this branch is reached only with at least
                // one order.
                Log.d("dhsakdha",""+dataBeanList.get(0).getId());
                // A new adapter and layout manager replace the previous ones on every successful
                // reply.
                waitPayOrderFragmentAdapter = new WaitPayOrderFragmentAdapter(getActivity(),dataBeanList);
                recyclerFragmentWaitPay.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerFragmentWaitPay.setAdapter(waitPayOrderFragmentAdapter);

            }
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestCode) {
        if(requestCode==227&&getView()!=null){
            // A failed refresh keeps the list; a failed first load leaves the loading page for
            // child 1.
            waitPaySrl.setRefreshing(false);
            if(wendaPage.getDisplayedChild()==0){
                wendaPage.setDisplayedChild(1);
            }
            // The toast shows for every failure with code 227, including a failed refresh.
            Tip.showTip(getActivity(),"失败");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering before unbind stops new events from reaching the view fields that unbind
        // is about to null.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event){
        Log.d("sdadsada","dsadasdada");
        // Only "cancelorder" reloads this page, and any other message is ignored.
        if(event.getEventMsg().equals("cancelorder")){
            // Emptying the shared list and notifying the adapter blanks the rows until the reload
            // reply refills them.
            dataBeanList.clear();
            // The adapter only exists once a response listed orders.
            if(waitPayOrderFragmentAdapter!=null){
                waitPayOrderFragmentAdapter.notifyDataSetChanged();
            }
             // Resends request 227, so onSuccess rebuilds the list from the server's current
             // state.
             httpHelp.UserWaitPayList(227,userid,WaitPayOrderFragment.this);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Offline on resume shows child 1 even over a loaded list, and no request is made here.
        if (!NetworkUtil.isConnected(getActivity())) {
            wendaPage.setDisplayedChild(1);
            Tip.showTip(getActivity(), "网络不可用！请检查您的网络连接！");
        }
    }
}
