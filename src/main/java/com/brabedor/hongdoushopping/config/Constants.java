/*
 * Shared URL constants, with each endpoint path appended to the common host.
 */
package com.brabedor.hongdoushopping.config;

public class Constants {

    public static final String HOST = "https://app.shop.example/";

    public static final String SAUCELIST = HOST + "home/artist/magazine_jiangzhi";


}
