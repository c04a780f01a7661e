/*
 * Shared string keys for the user's token, id and type values.
 */
package com.brabedor.hongdoushopping.utils;

public class EasteatKey {

    public static String USER_TOKEN="token";
    public static String USER_ID="user_id";

    public static String USER_TYPE="userType";


}
