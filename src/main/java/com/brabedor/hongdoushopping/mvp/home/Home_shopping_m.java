/*
 * Home-screen model: each method issues an HTTP GET through OkHttp3Utils and lets a
 * GsonObjectCallback parse the reply into a bean. A non-null bean goes to the caller's callback. A
 * null bean or a failed request only shows a tip through the given Context and never invokes the
 * callback, so callers get no failure signal.
 */
package com.brabedor.hongdoushopping.mvp.home;

import android.content.Context;

import com.brabedor.hongdoushopping.bean.GoodsLIstBean;
import com.brabedor.hongdoushopping.bean.HomenewPageBean;
import com.brabedor.hongdoushopping.utils.Tip;
import com.brabedor.hongdoushopping.utils.okhttp.GsonObjectCallback;
import com.brabedor.hongdoushopping.utils.okhttp.OkHttp3Utils;

import java.io.IOException;

import okhttp3.Call;

public class Home_shopping_m implements Home_shopping_ConstractPort.IShoppingListModel {




    @Override
    public void getneHomeData(String url,final Context context,final  NewHomeClassback newHomeClassback) {
        OkHttp3Utils.doGet(url, new GsonObjectCallback<HomenewPageBean>() {

            @Override
            public void onUi(HomenewPageBean homenewPageBean) {
                // A null bean counts as bad data: the tip is shown and the callback is skipped.
                if(homenewPageBean!=null){
                    newHomeClassback.setnewhomedata(homenewPageBean);
                }else {
                    Tip.showTip(context,"数据异常");
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                Tip.showTip(context,"网络请求失败");
            }
        });
    }

    @Override
    public void getHomeShoppingListData(String shoppinglisturl ,final Context context,final HomeShopingListClassbac homeShopingListClassbac) {
        OkHttp3Utils.doGet(shoppinglisturl, new GsonObjectCallback<GoodsLIstBean>() {

            @Override
            public void onUi(GoodsLIstBean goodsLIstBean) {
                if(goodsLIstBean!=null){
                    homeShopingListClassbac.sethomeshoppinglistdata(goodsLIstBean);
                }else {
                    Tip.showTip(context,"数据异常");
                }
            }

            @Override
            public void onFailed(Call call, IOException e) {
                Tip.showTip(context,"网络请求失败");
            }
        });
    }
    /**
     * Success-only callback; the model invokes it only with a non-null bean.
     */
    public interface   NewHomeClassback{
        void  setnewhomedata(HomenewPageBean homenewPageBean);
    }
    public interface HomeShopingListClassbac{
        void sethomeshoppinglistdata(GoodsLIstBean goodsLIstBean);
    }

}
