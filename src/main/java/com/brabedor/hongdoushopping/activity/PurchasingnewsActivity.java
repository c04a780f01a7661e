/*
 * Shows a paged list of recommended news items under a header that holds a banner and three sort
 * tabs, with pull-to-refresh and load-more. Every fetch through getNewsData sends two requests:
 * the list page (code 262), using the shared `start` offset and `type` sort key, and the banner
 * (code 270). Both answers return through onSuccess, which tells them apart by request code.
 * Load-more moves `start` forward by 10 before fetching, refresh and sort changes set it to 0, and
 * a failed list request moves it back. onSuccess reads `start` to decide whether to replace the
 * list or append to it. Tapping an item opens the detail screen with that item's id.
 */
package com.brabedor.hongdoushopping.activity;

import android.content.Intent;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.RecommendListAdapter;
import com.brabedor.hongdoushopping.bean.RecommendBannerBean;
import com.brabedor.hongdoushopping.bean.RecommendListBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.utils.FilletImg;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;
import com.youth.banner.Banner;
import com.youth.banner.Transformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 采购中心
 */
public class PurchasingnewsActivity extends BaseActivity implements RequestManagerImpl, View.OnClickListener {


    /**
     * Set by the generated view binding; lists the news items below the inflated header view.
     */
    @BindView(R.id.Purchasingnews_rv)
    RecyclerView PurchasingnewsRv;
    @BindView(R.id.home_Recommend_SRl)
    SwipeRefreshLayout homeRecommendSRl;
    /**
     * Offset of the page being requested, in steps of 10 to match the page-size check in
     * onSuccess; the third page is requested with start = 20.
     */
    private int start = 0;
    private HttpHelp httpHelp;
    private RecommendListBean recommendListBean;
    /**
     * Header inflated once in initView; SortData and initlistData look up the sort tabs and the
     * banner inside it.
     */
    private View inflate;
    private RecommendListAdapter recommendListAdapter;
    private ArrayList<String> list_path;
    private TextView Informationlist_Default_tv;
    private TextView Informationlist_Newest_tv;
    private TextView Informationlist_Number_tv;
    /**
     * Sort key sent with every list request: "" for the default tab, or "1" or "2" as set by the
     * other tabs in onClick.
     */
    private String type = "";

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_purchasingnews, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        httpHelp = new HttpHelp(this);
        PurchasingnewsRv.setLayoutManager(new LinearLayoutManager(this));
        recommendListAdapter = new RecommendListAdapter();
        PurchasingnewsRv.setAdapter(recommendListAdapter);

        inflate = LayoutInflater.from(this).inflate(R.layout.recommendhead_layout, null, false);
        recommendListAdapter.addHeaderView(inflate);
        //上拉加载
        recommendListAdapter.setOnLoadMoreListener(new BaseQuickAdapter.RequestLoadMoreListener() {
            @Override
            public void onLoadMoreRequested() {
                // The offset moves before the request, for example from 10 to 20; onFail moves it
                // back if the page fails.
                start = start + 10;
                // Swipe refresh is disabled while a page loads, so a refresh cannot reset start to
                // 0 mid-request; onSuccess and onFail turn it back on.
                homeRecommendSRl.setEnabled(false);
                getNewsData();
            }
        });
        //下拉刷新
        homeRecommendSRl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                start = 0;
                // Load-more is off during a refresh, so no append can run against the reset
                // offset; it is turned back on when the response arrives.
                recommendListAdapter.setEnableLoadMore(false);
                getNewsData();
            }
        });
        recommendListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Intent intent = new Intent(PurchasingnewsActivity.this, PurchasingnewsDetailActivity.class);
                // The position indexes the adapter's data list, and the item's id goes to the
                // detail screen as the "id" extra.
                intent.putExtra("id", recommendListAdapter.getData().get(position).getId());
                startActivity(intent);
            }
        });


    }

    @Override
    protected void getNewsData() {
        // Both requests go out on every call, so load-more, refresh and each sort change also
        // reload the banner.
        httpHelp.NewJournalismList(262, start, type, this);
        httpHelp.RecommendBanner(270, this);
    }

    @Override
    public void onSuccess(String result, int requestType) {
        if (requestType == 262) {
            recommendListBean = new Gson().fromJson(result, RecommendListBean.class);
            // Tab listeners are attached on each list response, so the sort tabs only respond
            // after the first list page has arrived.
            SortData();
            // Turns back on both gestures that the refresh and load-more listeners switched off
            // before the request.
            recommendListAdapter.setEnableLoadMore(true);
            homeRecommendSRl.setEnabled(true);
            homeRecommendSRl.setRefreshing(false);
            List<RecommendListBean.DataBean> list = recommendListBean.getData();

            // An offset of 0 means first load, refresh or sort change, so the list is replaced;
            // any other offset appends.
            if (start == 0) {
                if (list != null && list.size() > 0) {
                    recommendListAdapter.setNewData(list);
                    // A page of fewer than 10 items is the last one; a first page of 7 items ends
                    // paging at once.
                    if (list.size() < 10) {
                        //第一页如果不够一页就不显示没有更多数据布局
                        recommendListAdapter.loadMoreEnd(true);
                    } else {
                        recommendListAdapter.loadMoreComplete();
                    }
                } else {//无数据
                    // An empty or missing first page clears the previous list and stops paging.
                    recommendListAdapter.setNewData(null);
                    recommendListAdapter.loadMoreEnd(true);
                }
            } else {
                if (list != null && list.size() > 0) {
                    recommendListAdapter.addData(list);
                    // A short later page is appended and then ends paging, for example 4 items
                    // returned at start = 30.
                    if (list.size() < 10) {
                        recommendListAdapter.loadMoreEnd();
                    } else {
                        recommendListAdapter.loadMoreComplete();
                    }
                } else {
                    // An empty later page ends paging and tells the user there is nothing more.
                    recommendListAdapter.loadMoreEnd();
                    Toast.makeText(PurchasingnewsActivity.this, "暂无更多", Toast.LENGTH_SHORT).show();
                }
            }
        } else if (requestType == 270) {
            RecommendBannerBean recommendBannerBean = new Gson().fromJson(result, RecommendBannerBean.class);
            initlistData(recommendBannerBean.getData());
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int requestType) {
        // Only list failures are handled here; a failed banner request leaves the banner
        // unchanged.
        if (requestType == 262) {
            // A failed page is asked for again when the list end is next shown.
            if (start > 0) {
                // Steps the offset back, for example from 20 to 10, so the next load-more asks for
                // the same page again; at 0 nothing is subtracted.
                start = start - 10;
            }
            // Load-more is marked complete rather than ended, so the footer stays able to trigger
            // another attempt.
            recommendListAdapter.setEnableLoadMore(true);
            recommendListAdapter.loadMoreComplete();
            homeRecommendSRl.setEnabled(true);
            homeRecommendSRl.setRefreshing(false);
        }
    }

    /**
     * Looks up the three tabs in the header and sets this activity as their click handler; this
     * runs again on every list response.
     */
    private void SortData() {
        Informationlist_Default_tv = inflate.findViewById(R.id.Informationlist_Default_tv);
        Informationlist_Newest_tv = inflate.findViewById(R.id.Informationlist_Newest_tv);
        Informationlist_Number_tv = inflate.findViewById(R.id.Informationlist_Number_tv);
        Informationlist_Default_tv.setOnClickListener(this);
        Informationlist_Newest_tv.setOnClickListener(this);
        Informationlist_Number_tv.setOnClickListener(this);
    }

    /**
     * Collects the images whose label equals "11" and starts the header banner with them,
     * rebuilding the path list on each banner response.
     */
    private void initlistData(List<RecommendBannerBean.DataBean> data) {
        Banner iv_banner = inflate.findViewById(R.id.home_recommend_banner);
        list_path = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).getLabel().equals("11")) {
                list_path.add(data.get(i).getImage());
            }
        }
        iv_banner.setImageLoader(new FilletImg());
        iv_banner.setImages(list_path);
        iv_banner.setBannerAnimation(Transformer.DepthPage);
        // Each slide stays for 3000 ms before the banner moves on.
        iv_banner.setDelayTime(3000);
        iv_banner.isAutoPlay(true);
        iv_banner.setIndicatorGravity(6).start();
    }

    @Override
    public void onClick(View v) {
        // Each tab sets its sort key, resets the offset to 0 so the response replaces the list,
        // fetches again, and gives itself the title colour while the other two get the body
        // colour.
        switch (v.getId()) {
            case R.id.Informationlist_Default_tv:
                //数据请求排序
                type = "";
                start = 0;
                getNewsData();

                //字体颜色
                Informationlist_Default_tv.setTextColor(getResources().getColor(R.color.magazinehome_onetitle));
                Informationlist_Newest_tv.setTextColor(getResources().getColor(R.color.magazinehome_onebody));
                Informationlist_Number_tv.setTextColor(getResources().getColor(R.color.magazinehome_onebody));
                break;
            case R.id.Informationlist_Newest_tv:
                type = "1";
                start = 0;
                getNewsData();
                Informationlist_Default_tv.setTextColor(getResources().getColor(R.color.magazinehome_onebody));
                Informationlist_Newest_tv.setTextColor(getResources().getColor(R.color.magazinehome_onetitle));
                Informationlist_Number_tv.setTextColor(getResources().getColor(R.color.magazinehome_onebody));
                break;
            case R.id.Informationlist_Number_tv:
                type = "2";
                start = 0;
                getNewsData();
                Informationlist_Default_tv.setTextColor(getResources().getColor(R.color.magazinehome_onebody));
                Informationlist_Newest_tv.setTextColor(getResources().getColor(R.color.magazinehome_onebody));
                Informationlist_Number_tv.setTextColor(getResources().getColor(R.color.magazinehome_onetitle));
                break;
        }
    }

}
