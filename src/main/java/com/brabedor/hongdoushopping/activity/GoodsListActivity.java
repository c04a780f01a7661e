/*
 * initView reads the name and category extras, builds the list and wires load-more and row clicks.
 * getNewsData requests the page at offset start. The load-more listener calls it after adding ten
 * to start. onSuccess replaces the list on the first page and appends on later ones, and onFail
 * undoes the offset step. Together, start and the adapter's load-more state decide which page is
 * asked for next.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.NewGoodsListAdapter;
import com.brabedor.hongdoushopping.bean.GoodsLIstBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;

import java.util.List;

/**
 * Goods list opened from the home shortcuts and the category cells with goods_category or
 * goods_name. It loads ten goods a page, asks for the next page at the end of the list and opens
 * a row's detail.
 */
public class GoodsListActivity extends BaseActivity implements RequestManagerImpl {
    private NewGoodsListAdapter adapter;
    private HttpHelp httpHelp;
    private String goodsName;
    private String goodsCategory;
    /** Offset of the page asked for: 0, 10, 20 and so on. */
    private int start = 0;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_goods_list, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        // Pads the action bar by the status bar height because the status bar is drawn over the
        // content.
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        goodsName = getIntent().getStringExtra("goods_name");
        goodsCategory = getIntent().getStringExtra("goods_category");
        httpHelp = new HttpHelp(this);
        RecyclerView goodsListRv = findViewById(R.id.goods_list_rv);
        goodsListRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new NewGoodsListAdapter();
        goodsListRv.setAdapter(adapter);
        adapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // Moves to the next page before the request, e.g. from 10 to 20, so onSuccess sees
                // start above 0 and appends.
                start = start + 10;
                getNewsData();
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                Intent intent = new Intent(GoodsListActivity.this, GoodsDetailActivity.class);
                // The position is used directly as an index into the adapter's data.
                intent.putExtra("goodsid", adapter.getData().get(position).getGoods_id());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void getNewsData() {
        // Request id 300 is passed through but not checked in the callbacks, since this screen
        // sends only this request.
        httpHelp.GoodsList(300, goodsName, goodsCategory, "", start, this);
    }

    @Override
    public void onSuccess(String json, int requestId) {
        List<GoodsLIstBean.DataBean> list = new Gson().fromJson(json, GoodsLIstBean.class).getData();
        // Offset 0 means a fresh list, so the data is replaced rather than appended, and an empty
        // first page shows a notice.
        if (start == 0) {
            adapter.setNewData(list);
            if (list == null || list.isEmpty()) {
                Tip.showTip(this, "暂无商品");
            }
        } else {
            adapter.addData(list);
        }
        // A page of fewer than ten, e.g. seven, means no more pages, so loading more stops. A full
        // final page costs one more request, which comes back short and then ends it.
        if (list == null || list.size() < 10) {
            adapter.loadMoreEnd();
        } else {
            adapter.loadMoreComplete();
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestId) {
        // A failed page is asked for again when the list end is next shown.
        if (start > 0) {
            // Undoes the step taken by the load-more listener, e.g. a failed request at 20 puts
            // start back to 10. The next load-more then asks for 20 again.
            start = start - 10;
            adapter.loadMoreComplete();
        }
        Tip.showTip(this, "数据异常");
    }
}
