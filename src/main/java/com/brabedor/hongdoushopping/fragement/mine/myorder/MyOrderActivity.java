/*
 * Shows the signed-in user's orders as four swipeable pages with a tab strip, opening on the page
 * chosen by the caller. initView sets up the status bar and action bar and then calls initData.
 * initData builds the four order fragments and a label for each, hands both lists to the pager
 * adapter, links the tabs to the pager and selects the start page. Each fragment loads its own
 * orders.
 */
package com.brabedor.hongdoushopping.fragement.mine.myorder;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.fragement.mine.myorder.orderfragment.AllOrderFragment;
import com.brabedor.hongdoushopping.fragement.mine.myorder.orderfragment.WaitDeliverOrderFragment;
import com.brabedor.hongdoushopping.fragement.mine.myorder.orderfragment.WaitPayOrderFragment;
import com.brabedor.hongdoushopping.fragement.mine.myorder.orderfragment.WaitReceivOrderFragment;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class MyOrderActivity extends BaseActivity {
    @BindView(R.id.myorder_VP)
    ViewPager myorderVP;
    @BindView(R.id.tab_activity_order_title)
    TabLayout tabActivityOrderTitle;
    /**
     * fragmentList and titles are parallel lists, so the string at index i labels the fragment at
     * index i; adding to one without the other breaks that pairing.
     */
    List<Fragment> fragmentList;
    List<String> titles;
    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_my_order,null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        // The action bar gets top padding equal to the status bar height, which keeps its content
        // out from under the status bar.
        layActionBar.setPadding(0,getStatusBarHeight(),0,0);
        initData();
    }

    @Override
    protected void getNewsData() {

    }
    private void initData() {
        // The "page" extra is an index into fragmentList and defaults to 0, the first page. For
        // example, page=2 opens WaitDeliverOrderFragment, the third one added below.
        int page=getIntent().getIntExtra("page",0);
        fragmentList = new ArrayList<>();
        titles = new ArrayList<>();
        AllOrderFragment allOrderFragment=new AllOrderFragment();
        WaitPayOrderFragment waitPayOrderFragment=new WaitPayOrderFragment();
        WaitDeliverOrderFragment waitDeliverOrderFragment=new WaitDeliverOrderFragment();
        WaitReceivOrderFragment waitReceivOrderFragment =new WaitReceivOrderFragment();


        fragmentList.add(allOrderFragment);
        fragmentList.add(waitPayOrderFragment);
        fragmentList.add(waitDeliverOrderFragment);
        fragmentList.add(waitReceivOrderFragment);

        titles.add("全部");
        titles.add("待支付");
        titles.add("待发货");
        titles.add("待收货");
        myorderVP.setAdapter(new MyOrderActivityAdapter(getSupportFragmentManager(),fragmentList,titles));

        // setupWithViewPager builds the tabs from the adapter's page titles, so it has to run
        // after setAdapter.
        tabActivityOrderTitle.setupWithViewPager(myorderVP);
        // The page is selected after the tabs are linked, so the tab strip moves to the same page.
        myorderVP.setCurrentItem(page);

    }
}
