/*
 * Fills one page of a brand pager whose height follows its pages. onCreateView inflates and binds
 * the grid, sets up its adapter and click handling, and sends the keyword request. The reply fills
 * the adapter, then the page's root view goes to the pager under this page's index, so
 * CustomViewPager can size itself to the grid. setVp must run before that reply, because onSuccess
 * reads the pager and index it stores.
 */
package com.brabedor.hongdoushopping.fragement.homefenlei;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.GoodsDetailActivity;
import com.brabedor.hongdoushopping.activity.activityadapter.HoneFenLeiAdapter;
import com.brabedor.hongdoushopping.bean.GoodsLIstBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.CustomViewPager;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.google.gson.Gson;

/**
 * The 茅台 page of the home brand pager. It fetches one goods list by that
 * keyword under request id 315, shows it as a two-column grid, and opens GoodsDetailActivity for
 * a tapped item.
 */
public class HometwoFragment extends Fragment implements RequestManagerImpl {

    @BindView(R.id.home_fenlei_rv)
    RecyclerView homeFenleiRv;
    Unbinder unbinder;
    /**
     * Root view, kept so onSuccess can pass it to the pager once the grid is filled.
     */
    private View view;
    private CustomViewPager vp;
    private int position;
    HttpHelp httpHelp;
    HoneFenLeiAdapter honeFenLeiAdapte;
    /**
     * position is this page's index in the pager, the key under which CustomViewPager stores the
     * view.
     */
    public void setVp(CustomViewPager vp, int position) {
        this.vp = vp;
        this.position=position;
    }
    public static HometwoFragment getInstance() {
        return new HometwoFragment();
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.home_fenlei_layout,container, false);
        unbinder = ButterKnife.bind(this,view);

        httpHelp=new HttpHelp(getActivity());
        httpHelp.GoodsListss(315,"茅台",this);
        homeFenleiRv.setFocusable(false);
        // With nested scrolling off the outer scroll view scrolls the whole page; the pager
        // measures the page at unbounded height, so the grid lays out all its rows.
        homeFenleiRv.setNestedScrollingEnabled(false);
        honeFenLeiAdapte=new HoneFenLeiAdapter(getActivity());
        homeFenleiRv.setLayoutManager(new GridLayoutManager(getContext(),2));
        homeFenleiRv.setAdapter(honeFenLeiAdapte);

        honeFenLeiAdapte.setOnItemClieckLinster(new HoneFenLeiAdapter.OnItemClieckLinster() {
            @Override
            public void onItemClickListener(View view, int position) {
                Intent intent=new Intent(getActivity(),GoodsDetailActivity.class);
                // position indexes the adapter's current list, from the last successful reply.
                intent.putExtra("goodsid",honeFenLeiAdapte.getList().get(position).getGoods_id());
                getActivity().startActivity(intent);

            }
        });


        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onSuccess(String json, int requestId) {
        // Only the keyword list request is handled; replies with other ids are ignored.
        if(requestId==315){
            GoodsLIstBean goodsLIstBean = new Gson().fromJson(json, GoodsLIstBean.class);
            Log.d("tag",goodsLIstBean.getData().size()+"--");
            honeFenLeiAdapte.setList(goodsLIstBean.getData());
            // Registered only once the data is set; when this index is the pager's current one,
            // the pager lays out again to fit the grid.
            vp.setObjectForPosition(view,position);
        }
    }

    /**
     * On failure the grid stays empty and the page is never registered, so for this index the
     * pager keeps the height spec its parent gives it.
     */
    @Override
    public void onFail(NetBaseStatus baseStatus, int requestId) {

    }
}
