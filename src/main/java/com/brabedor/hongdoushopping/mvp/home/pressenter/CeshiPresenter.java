/*
 * Presenter contract for Ceshiview that adds one category request to the MVP lifecycle callbacks.
 */
package com.brabedor.hongdoushopping.mvp.home.pressenter;

import com.brabedor.hongdoushopping.mvp.home.view.Ceshiview;
import com.brabedor.hongdoushopping.utils.baseclass.MvpPresenter;

public interface CeshiPresenter  extends MvpPresenter<Ceshiview> {
    void getCategory();
}
