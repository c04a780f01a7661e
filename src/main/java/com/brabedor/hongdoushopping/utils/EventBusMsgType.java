/*
 * Integer event-type codes; the four values are distinct, so a type can be matched by equality.
 */
package com.brabedor.hongdoushopping.utils;

public class EventBusMsgType {

    public static  final  int MSG_TUICHu =1;

    public static  final  int MSG_SHOPPING_HOST=1000;//商铺首页刷新数据

    public static  final  int MSG_POST_WECHAT_PAY=2030;//微信支付

    public static  final  int CLOSE_LOGIN=2031;//关闭登陆界面
}
