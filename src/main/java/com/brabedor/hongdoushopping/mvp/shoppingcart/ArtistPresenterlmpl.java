/*
 * Empty class that declares no members and implements no interface.
 */
package com.brabedor.hongdoushopping.mvp.shoppingcart;

public class ArtistPresenterlmpl {

}
