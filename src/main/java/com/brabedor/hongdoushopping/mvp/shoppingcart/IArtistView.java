/*
 * View contract that receives one AcauseBean through setartistlist.
 */
package com.brabedor.hongdoushopping.mvp.shoppingcart;

import com.brabedor.hongdoushopping.bean.AcauseBean;
import com.brabedor.hongdoushopping.utils.baseclass.MvpView;

public interface IArtistView extends MvpView {
    void setartistlist(AcauseBean bean);
}
