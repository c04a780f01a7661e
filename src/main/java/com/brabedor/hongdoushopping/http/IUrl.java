/*
 * Holds the app's server endpoints as string constants. Interface fields are implicitly public,
 * static and final, so callers read them as IUrl.Url_... without an instance. The constants are
 * full addresses on one backend host, loosely grouped by feature: home, tendering, orders, user
 * settings, cart, payment, addresses, messages and version check. Most carry no query string, so
 * the caller adds any parameters.
 */
package com.brabedor.hongdoushopping.http;

public interface IUrl {

    //发现·主页接口。安卓
    String Url_RecommenBanner = "https://app.shop.example/home/public/banner_list";


    String Url_Serverurl ="https://app.shop.example/home/setperson/headpic";//修改头像查询服务器信息

    String Url_upAddress="https://app.shop.example/home/deliveraddress/update"; //修改删除地址

    //我的订单接口
    String Url_allorder="https://app.shop.example/home/newmyorder/list_list";//全部订单

    String Url_Purchasingnews = "https://app.shop.example/home/exhibitions/nlist";//招标信息
    String Url_PUBLIC_UPLOAD_IMAGE = "https://app.shop.example/home/uploader/image_uploader";//安卓上传招标图片
    String Url_OrderDetail = "https://app.shop.example/home/newmyorder/detail";//招标拿取订单详情接口(我的订单)

    String Url_getPayStatus = "https://app.shop.example/home/public/paystatus";//安卓发现招标支付查询订单状态


    /**
     * Points at a static HTML page under Public rather than a home/ API path.
     */
    String Url_PurchasingnewsDetail = "https://app.shop.example/Public/html/news.html";//招标信息详情 h5


    String URL_currentphone="https://app.shop.example/home/setperson/current_phone";//查询已绑定手机号
    String UpdataPhone="https://app.shop.example/home/setperson/update_phone";//修改手机号


    String Url_goodsification = "https://app.shop.example/Home/newshop/category";//安卓商城页商品分类名称
    String Url_GodsList="https://app.shop.example/home/newgoods/list_list";//商品列表




    /**
     * Holds the same address as Url_GodsList, but it is a separate constant, so editing one leaves
     * the other unchanged.
     */
    String Url_GoodsList="https://app.shop.example/home/newgoods/list_list";//安卓首页商品展示


    String Url_agreement="https://app.shop.example/home/pact/detail";//协议详情


    String Url_Chanagepsd="https://app.shop.example/home/setperson/update_password";//修改密码


    String Url_tuichu="https://app.shop.example/home/newuser/logout";//退出登录
    String User_data="https://app.shop.example/home/setperson/index"; //我的

    //忘记密码接口
    String Url_Getforget="https://app.shop.example/home/newuser/getvalidcode";//获取验证码接口
    /**
     * Ends with a question mark, so the caller appends the query string directly with no separator
     * of its own.
     */
    String Url_Submissionpsd="https://app.shop.example/home/newuser/resetpassword?";
    String Url_GoodsDetail="https://app.shop.example/home/newgoods/newdetails";//商品详情
    String Url_addGoosCart="https://app.shop.example/home/shop/addcart";//加入购物车
    String Url_Quanxuan="https://app.shop.example/home/shop/allSelect";//全选/反选接口

    String Url_GoodsCartList="https://app.shop.example/home/newshop/cart"; //购物车列表
    String Url_BianjiCart="https://app.shop.example/home/shop/editcart";//购物车 编辑接口


    String Url_PlaceAnOrder="https://app.shop.example/home/neworder/create";
    String Url_LiJiBuy="https://app.shop.example/home/newshop/buy";//全额支付立即购买接口

    String Url_Alipay="https://app.shop.example/home/newalipay/alpay";//支付宝支付接口
    String Url_WXpay="https://app.shop.example/home/newwxpay/pays";//微信支付接口




    String Url_CancelOrder="https://app.shop.example/home/Order/close";//订单关闭接口
    String Url_ConfirmReceiv="https://app.shop.example/home/Order/confirm";//确认收货接口




    String Url_register="https://app.shop.example/home/newuser/register";
    String Url_registercode="https://app.shop.example/home/newuser/getregistervalidcode";
    String Url_Login="https://app.shop.example/home/newuser/index";
    String Url_Address="https://app.shop.example/home/deliveraddress/list_list";//收货地址列表
    /**
     * Same address as Url_Address, kept as its own constant, so the two drift apart if only one is
     * edited.
     */
    String Url_chooseaddress="https://app.shop.example/home/deliveraddress/list_list";//选择地址
    String Url_defaultaddress="https://app.shop.example/home/deliveraddress/setDefault";//设为默认地址
    String Url_addaddress="https://app.shop.example/home/deliveraddress/create";//新增收货地址
    String Url_deleteadress="https://app.shop.example/home/deliveraddress/delete";//删除收货地址

    String Url_mesage_order_list="https://app.shop.example/home/my/orderlist";//消息·订单
    String Url_Notification="https://app.shop.example/home/my/noticelist";//消息·通知
    String Url_Mine="https://app.shop.example/home/newmy/index";//我的
    String Url_homepage="https://app.shop.example/Home/default/home";//商城展示
    String Url_InformationDetail="https://app.shop.example/home/newcase/detail";//新闻详情
    /**
     * Already carries the query commend=1, so any further parameters must be joined with an
     * ampersand, not a question mark.
     */
    String Url_JournalismList="https://app.shop.example/Home/newcase/clist?commend=1";//推荐新闻列表

    String Url_feedback="https://app.shop.example/home/feedback/create";//意见反馈
    String Url_modifyname="https://app.shop.example/home/setperson/editname";//修改名字

    String Url_updata="https://app.shop.example/home/newpublic/version";//更新通知

}
