/*
 * Lists the user's saved addresses fetched from the server and hands the tapped one back to the
 * screen that opened it. initView reads the stored token and sets up a vertical RecyclerView with
 * spacing between items. getNewsData sends the address request tagged 203 with that token.
 * onSuccess parses an AddressBean and installs a ChooseAddressAdapter that uses this activity as
 * its click listener, so a tap reaches onItemClick, which puts the chosen ChooseAddressBean on the
 * result intent and closes the screen.
 */
package com.brabedor.hongdoushopping.activity;

import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;

import butterknife.BindView;

import com.brabedor.hongdoushopping.R;
import com.brabedor.hongdoushopping.activity.activityadapter.ChooseAddressAdapter;
import com.brabedor.hongdoushopping.bean.AddressBean;
import com.brabedor.hongdoushopping.bean.ChooseAddressBean;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.interfacea.IRecyclerItemClickListener;
import com.brabedor.hongdoushopping.utils.HttpHelp;
import com.brabedor.hongdoushopping.utils.SPUtil;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.baseclass.BaseActivity;
import com.google.gson.Gson;

public class ChooseAddressActivity extends BaseActivity implements  RequestManagerImpl, IRecyclerItemClickListener {


    @BindView(R.id.chooser_address_rv)
    RecyclerView chooserAddressRv;

    HttpHelp httpHelp;
    String token;
    ChooseAddressAdapter chooseAddressAdapter;

    @Override
    protected View setContentLayoutView() {
        return getLayoutInflater().inflate(R.layout.activity_choose_address, null);
    }

    @Override
    protected void initView() {
        setTranslucentStatus(false);
        layActionBar.setPadding(0, getStatusBarHeight(), 0, 0);
        // The token is read from SPUtil under "token" and falls back to an empty string when none
        // is stored; it is sent as the credential with request 203.
        token = SPUtil.getString(this, "token", "");
        chooserAddressRv.setLayoutManager(new LinearLayoutManager(this));
        // Adds a 30 px gap above every item, the first one included.
        chooserAddressRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0,30,0,0);
            }
        });
    }


    @Override
    protected void getNewsData() {
        httpHelp = new HttpHelp(this);
        // The code 203 is the tag that onSuccess and onFail match on; token must already have been
        // set by initView.
        httpHelp.ChooseAddress(203, token, this);

    }

    @Override
    public void onSuccess(String result, int code) {
        if (code == 203) {
            Gson gson = new Gson();
            AddressBean addressBean = gson.fromJson(result, AddressBean.class);
            // This guard keeps get(0) from throwing on an empty list; an empty list still gets an
            // adapter below and simply shows no rows.
            if (!addressBean.getData().isEmpty()) {
                Log.d("sddasd",addressBean.getData().get(0).getName());
            }
            // The adapter receives the whole parsed bean and this activity as its
            // IRecyclerItemClickListener, which is how taps reach onItemClick.
            ChooseAddressAdapter chooseAddressAdapter = new ChooseAddressAdapter(this, addressBean, this);
            chooserAddressRv.setAdapter(chooseAddressAdapter);
        }
    }

    @Override
    public void onFail(NetBaseStatus status, int code) {
        if (code == 203) {
            Tip.showTip(this,"数据异常");
        }
    }

    @Override
    public void onItemClick(ChooseAddressBean chooseAddressBean) {
        // The chosen bean goes back under the "address" extra on the activity's own launch intent,
        // with RESULT_CANCELED as the result code, so a caller has to read the extra rather than
        // check for RESULT_OK.
        setResult(RESULT_CANCELED,getIntent().putExtra("address",chooseAddressBean));
        finish();

    }

}
