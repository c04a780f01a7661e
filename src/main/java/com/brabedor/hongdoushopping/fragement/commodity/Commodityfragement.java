/*
 * Fetches goods classification data through HttpHelp with request code 214, passing itself as the
 * RequestManagerImpl callback. onSuccess parses the response with Gson into CassificationBean and
 * fills the left vertical list with first-level categories. The right grid stays empty until a
 * first-level item is tapped; it is then given a new adapter built from that item's getParent_id()
 * children. Tapping a child opens GoodsListActivity with the child's id. onFail does nothing, so a
 * failed request leaves both lists empty.
 */
package com.brabedor.hongdoushopping.fragement.commodity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.GoodsListActivity;
import com.brabedor.hongdoushopping.activity.activityadapter.GoodsClassifyActivityAdapterOne;
import com.brabedor.hongdoushopping.activity.activityadapter.GoodsClassifyActivityAdapterTwo;
import com.brabedor.hongdoushopping.bean.CassificationBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.interfacea.OnRecycleViewItemClickListener;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.Tip;
import com.facebook.drawee.backends.pipeline.Fresco;
import com.google.gson.Gson;

public class Commodityfragement extends Fragment implements RequestManagerImpl {
    private View view;
    @BindView(R.id.recycler_activity_goods_classify_one)
    RecyclerView recyclerActivityGoodsClassifyOne;
    @BindView(R.id.recycler_activity_goods_classify_two)
    RecyclerView recyclerActivityGoodsClassifyTwo;

    Unbinder unbinder;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        view = View.inflate(getActivity(), R.layout.commodityfragement, null);
        Fresco.initialize(getActivity());
        unbinder = ButterKnife.bind(this, view);
        httpHelp = new HttpHelp(getActivity());
        // 214 is the request code onSuccess checks for, so the two must stay equal.
        httpHelp.Goodscification(214, this);
        return view;
    }
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
    GoodsClassifyActivityAdapterOne goodsClassifyActivityAdapterOne;
    HttpHelp httpHelp;
    @Override
    public void onSuccess(final String response, int requestCode) {
        // Responses carrying any other request code, or coming after the view was destroyed, are
        // ignored.
        if (requestCode == 214 && getView() != null) {
            final CassificationBean cassificationBean = new Gson().fromJson(response, CassificationBean.class);
            // The empty check guards get(0), which would throw on an empty data list.
            if (!cassificationBean.getData().isEmpty()) {
                Log.d("dsadjhakjd", cassificationBean.getData().get(0).getName());
            }
            recyclerActivityGoodsClassifyOne.setLayoutManager(new LinearLayoutManager(getActivity()));
            goodsClassifyActivityAdapterOne = new GoodsClassifyActivityAdapterOne(getActivity(), cassificationBean);
            recyclerActivityGoodsClassifyOne.setAdapter(goodsClassifyActivityAdapterOne);
            // The grid gets its two-column layout now, but its adapter is only set when a
            // first-level item is tapped.
            recyclerActivityGoodsClassifyTwo.setLayoutManager(new GridLayoutManager(getActivity(), 2));
            goodsClassifyActivityAdapterOne.setListener(new OnRecycleViewItemClickListener() {
                @Override
                public void onItemClick(final int position, Object obj) {
                    // Each tap replaces the grid's adapter. The final position is captured so the
                    // nested child listener resolves children of the tapped parent.
                    GoodsClassifyActivityAdapterTwo goodsClassifyActivityAdapterTwo = new GoodsClassifyActivityAdapterTwo(getActivity(), cassificationBean.getData().get(position).getParent_id());
                    recyclerActivityGoodsClassifyTwo.setAdapter(goodsClassifyActivityAdapterTwo);
                    goodsClassifyActivityAdapterTwo.setListener(new OnRecycleViewItemClickListener() {
                        @Override
                        public void onItemClick(final int childPosition, Object obj) {
                            Tip.showTip(getActivity(), "刷新数据");
                            Log.d("shujunum", cassificationBean.getData().get(position).getParent_id().get(childPosition).getId());
                            Intent intent = new Intent(getActivity(), GoodsListActivity.class);
                            // The chosen child's id is passed to GoodsListActivity under the key
                            // "goods_category".
                            intent.putExtra("goods_category", String.valueOf(cassificationBean.getData().get(position).getParent_id().get(childPosition).getId()));
                            getActivity().startActivity(intent);
                        }
                    });

                }
            });
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestCode) {

    }
}
