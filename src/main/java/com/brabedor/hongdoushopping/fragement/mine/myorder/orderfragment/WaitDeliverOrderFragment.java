/*
 * Lists the user's orders that are waiting for delivery. onCreateView binds the views, reads the
 * stored user id and sends request 229 through HttpHelp with this fragment as the callback.
 * Pulling to refresh resends the same request. Each successful reply rebuilds dataBeanList and
 * installs a new adapter and layout manager. The wendaPage flipper shows child 0 while loading,
 * child 1 for no orders, a failed first load or no network, and child 2 for the list. Unlike the
 * other two list fragments here, this one does not listen for EventBus messages, so it reloads
 * only on creation or on a swipe.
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
import com.brabedor.hongdoushopping.activity.activityadapter.WaitDeliverOrderFragmentAdapter;
import com.brabedor.hongdoushopping.bean.AllOrderBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.NetworkUtil;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.google.gson.Gson;

import java.util.ArrayList;

public class WaitDeliverOrderFragment extends Fragment implements RequestManagerImpl {


    @BindView(R.id.recycler_fragment_wait_pay)
    RecyclerView recyclerFragmentWaitPay;
    Unbinder unbinder;
    /**
     * Reused across replies: it is cleared at the start of each successful reply, refilled, and
     * handed to the new adapter as the same list object.
     */
    ArrayList<AllOrderBean.DataBean> dataBeanList=new ArrayList<>();
    /**
     * Holds only the last order copied by the loop in onSuccess.
     */
    AllOrderBean.DataBean dataBeans;
    @BindView(R.id.wenda_page)
    ViewFlipper wendaPage;
    HttpHelp httpHelp;
    String userid;
    @BindView(R.id.wait_pay_srl)
    SwipeRefreshLayout waitPaySrl;
    WaitDeliverOrderFragmentAdapter waitDeliverOrderFragmentAdapter;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // Inflates the same layout as WaitPayOrderFragment, so both bind views with the same ids.
        View view = View.inflate(getActivity(), R.layout.fragment_wait_pay, null);
        unbinder = ButterKnife.bind(this, view);
        httpHelp = new HttpHelp(getActivity());
        // Falls back to an empty string when no user id is stored, and the request is still sent.
        userid = SPUtil.getString(getActivity(), "user_id", "");
        Log.d("sdadadad2",userid);
        // 229 tags this request. Replies with any other code are ignored in onSuccess and onFail.
        httpHelp.UserWaitDelive(229,userid,this);
        wendaPage.setDisplayedChild(0);
        waitPaySrl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Same request as the first load. The spinner is stopped in onSuccess or onFail.
                httpHelp.UserWaitDelive(229,userid,WaitDeliverOrderFragment.this);
            }
        });
        waitPaySrl.setColorSchemeColors(Color.BLUE);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the view fields are null, which is why the callbacks check getView() first.
        unbinder.unbind();
    }


    @Override
    public void onSuccess(String response, int requestCode) {
        // A reply that comes back after the view was destroyed is dropped.
        if(requestCode==229&&getView()!=null){

            waitPaySrl.setRefreshing(false);
            dataBeanList.clear();
            AllOrderBean allOrderBean = new Gson().fromJson(response, AllOrderBean.class);
            // An empty or missing data list shows child 1. Anything else goes to child 2 with the
            // list.
            if(allOrderBean==null||allOrderBean.getData()==null||allOrderBean.getData().size()==0){
                wendaPage.setDisplayedChild(1);
            }else {
                wendaPage.setDisplayedChild(2);
                // Copies the orders into dataBeanList in reply order, so a reply of 3 orders gives
                // indexes 0 to 2.
                for (int i=0;i<allOrderBean.getData().size();i++){
                    dataBeans=allOrderBean.getData().get(i);
                    dataBeanList.add(dataBeans);

                }
                // Index 0 always exists here, because the else branch is reached only with a
                // non-empty list.
                Log.d("dhsakdha",""+dataBeanList.get(0).getId());
                // A new adapter and layout manager are installed on every successful reply, so the
                // list is rebuilt from scratch rather than updated.
                waitDeliverOrderFragmentAdapter = new WaitDeliverOrderFragmentAdapter(getActivity(),dataBeanList);
                recyclerFragmentWaitPay.setLayoutManager(new LinearLayoutManager(getActivity()));
                recyclerFragmentWaitPay.setAdapter(waitDeliverOrderFragmentAdapter);

            }
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestCode) {
        if(requestCode==229&&getView()!=null){
            // A failed refresh keeps the list; a failed first load leaves the loading page for
            // child 1.
            waitPaySrl.setRefreshing(false);
            if(wendaPage.getDisplayedChild()==0){
                wendaPage.setDisplayedChild(1);
            }
            // The toast shows for a failed refresh as well as a failed first load.
            Tip.showTip(getActivity(),"数据异常");
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Offline on resume switches to child 1 even over a loaded list, and nothing is requested
        // here.
        if (!NetworkUtil.isConnected(getActivity())) {
            wendaPage.setDisplayedChild(1);
            Tip.showTip(getActivity(), "网络不可用！请检查您的网络连接！");
        }
    }
    @Override
    public void onPause() {
        super.onPause();

    }
}
