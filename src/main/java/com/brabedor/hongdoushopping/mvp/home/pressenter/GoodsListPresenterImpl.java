/*
 * Presenter that joins MvpBasePresenter's view handling with the CeshiPresenter contract and the
 * RequestManagerImpl success and failure callbacks. Each method body is empty, so getCategory
 * sends nothing and replies have no effect.
 */
package com.brabedor.hongdoushopping.mvp.home.pressenter;

import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.brabedor.hongdoushopping.mvp.home.view.Ceshiview;
import com.brabedor.hongdoushopping.utils.baseclass.MvpBasePresenter;

public class GoodsListPresenterImpl  extends MvpBasePresenter<Ceshiview>

implements CeshiPresenter,RequestManagerImpl {

    @Override
    public void onSuccess(String response, int requestType) {

    }

    @Override
    public void onFail(NetBaseStatus response, int requestType) {

    }

    @Override
    public void getCategory() {

    }
}
