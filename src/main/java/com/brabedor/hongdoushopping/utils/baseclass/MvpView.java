/*
 * Empty marker interface that bounds the view type of MvpPresenter.
 */
package com.brabedor.hongdoushopping.utils.baseclass;

public interface MvpView {

}
