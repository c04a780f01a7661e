/*
 * Interface with no methods, so implementing it adds no obligations.
 */
package com.brabedor.hongdoushopping.mvp.shoppingcart;

public interface IArtistPresenter {

}
