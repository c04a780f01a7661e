/*
 * Home-screen presenter that forwards each request to a Home_shopping_m model and pushes the
 * parsed bean back to the view. It holds the view only through a WeakReference set by attach, so
 * it does not keep the fragment alive. Each reply re-reads that reference and is dropped if the
 * reference has become null. The Context given at construction is passed to the model, which uses
 * it for error tips.
 */
package com.brabedor.hongdoushopping.mvp.home;

import android.content.Context;

import com.brabedor.hongdoushopping.bean.GoodsLIstBean;
import com.brabedor.hongdoushopping.bean.HomenewPageBean;
import com.brabedor.hongdoushopping.fragement.home.Homefragement;

import java.lang.ref.WeakReference;

public class Home_shopping_p implements Home_shopping_ConstractPort.IShoppingListPressenter {
    private Context context;
    private Home_shopping_ConstractPort.IShoppingListModel iShoppingListModel ;
    /**
     * Public, and replaced on every attach call; after Dttach clears it, pending replies find null
     * and are discarded.
     */
    public WeakReference<Home_shopping_ConstractPort.IShoppingListView> iShoppingListViewWeakReference ;


    public Home_shopping_p(Context context, Homefragement homefragement) {
        this.context=context;
        attach(homefragement);
        iShoppingListModel = new Home_shopping_m();

    }






    public void attach(Home_shopping_ConstractPort.IShoppingListView shoppingListView){
        iShoppingListViewWeakReference = new WeakReference<>(shoppingListView);
    }

    /**
     * Ignores its argument and clears whichever view is currently held.
     */
    public void Dttach(Home_shopping_ConstractPort.IShoppingListView shoppingListView){
        iShoppingListViewWeakReference.clear();
    }




    @Override
    public void getnewhomeurl(String url) {
        iShoppingListModel.getneHomeData(url, context, new Home_shopping_m.NewHomeClassback() {
            @Override
            public void setnewhomedata(HomenewPageBean homenewPageBean) {
                // A reply that comes after the view was detached or collected is dropped.
                Home_shopping_ConstractPort.IShoppingListView view = iShoppingListViewWeakReference.get();
                if (view != null) {
                    view.setnewHomepageData(homenewPageBean);
                }
            }
        });
    }

    @Override
    public void getshoppinglist(String shoppinglisturl) {
        iShoppingListModel.getHomeShoppingListData(shoppinglisturl, context, new Home_shopping_m.HomeShopingListClassbac() {
            @Override
            public void sethomeshoppinglistdata(GoodsLIstBean goodsLIstBean) {
                Home_shopping_ConstractPort.IShoppingListView view = iShoppingListViewWeakReference.get();
                if (view != null) {
                    view.setshoppingLisrData(goodsLIstBean);
                }
            }
        });
    }



}
