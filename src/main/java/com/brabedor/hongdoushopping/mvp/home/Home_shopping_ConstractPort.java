package com.brabedor.hongdoushopping.mvp.home;

import android.content.Context;

import com.brabedor.hongdoushopping.bean.GoodsLIstBean;
import com.brabedor.hongdoushopping.bean.HomenewPageBean;

/**
 * Contract for the home shopping screen. The model reports back through the callback types nested
 * in Home_shopping_m.
 */
public interface Home_shopping_ConstractPort {

    interface  IShoppingListView{
        void setnewHomepageData(HomenewPageBean homenewPageBean);
        void setshoppingLisrData(GoodsLIstBean shoppingLIstBean);

    }

    /**
     * The Context passed in is used only to show a tip when a request fails or its response parses
     * to null.
     */
    interface IShoppingListModel{
        void getneHomeData(String url,Context context,Home_shopping_m.NewHomeClassback classback);

        void getHomeShoppingListData(String url,Context context,Home_shopping_m.HomeShopingListClassbac classbac);



    }
    interface  IShoppingListPressenter{
        void getnewhomeurl(String url );
        void getshoppinglist(String url);

    }

}
