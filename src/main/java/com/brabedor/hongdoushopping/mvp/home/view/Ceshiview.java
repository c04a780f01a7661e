/*
 * View contract that receives goods classification data as a raw JSON string.
 */
package com.brabedor.hongdoushopping.mvp.home.view;

import com.brabedor.hongdoushopping.utils.baseclass.MvpView;

public interface Ceshiview extends MvpView {
    void setGoodsClassify(String json);
}
