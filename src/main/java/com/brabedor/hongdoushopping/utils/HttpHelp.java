/*
 * Wraps each shop-server endpoint in one method that fills an OkGo HttpParams with the caller's
 * values and sends it asynchronously, tagged with this instance. Each call's callback is a
 * HelpCallback subclass. A transport failure goes straight to requestManager.onFail with a generic
 * message. A received body goes to one of three parsers (analysis, analysiss, mineanalysis). Each
 * parser decodes the JSON envelope with Gson into NetBaseStatus and calls onSuccess with the raw
 * body when code is 1, or onFail otherwise. The caller's requestType integer is handed back
 * unchanged in every callback, so one RequestManagerImpl can tell replies apart. The login token
 * is read from SPUtil once, at construction, and most methods reuse that snapshot.
 */
package com.brabedor.hongdoushopping.utils;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.brabedor.hongdoushopping.http.IUrl;
import com.brabedor.hongdoushopping.http.NetBaseStatus;
import com.brabedor.hongdoushopping.http.RequestManagerImpl;
import com.google.gson.Gson;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.HttpParams;
import com.lzy.okgo.model.Response;

/**
 * Each instance holds the Context that SPUtil and Tip need, plus the token snapshot. The endpoint
 * URLs are written inline in each method.
 */
public class HttpHelp implements IUrl {
    private Context mContext;
    /**
     * Read once in the constructor and never reassigned. A later login, logout or SPUtil.clear is
     * not seen by methods that use this field. Only GoodsCartList, BianjiGoodsCart and UpdataPhone
     * re-read the stored value on every call.
     */
    String token;
   public  HttpHelp(Context context) {
        this.mContext=context;
       // Defaults to the empty string when nothing is stored, so the TextUtils.isEmpty checks
       // below treat "" as logged out.
       token = SPUtil.getString(mContext,"token","");
    }

    /**
     * Sends no parameters. Like almost every method here, it hands the reply to analysis, so the
     * caller gets either the raw body (code 1) or the decoded failure status.
     */
    public void NewHome(final int requesType, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        // tag(this) groups every request made through this instance, so OkGo can cancel them all
        // together by that tag. execute returns at once, and the callback runs later.
        OkGo.<String>get("https://api.shop.example/Home/default/home").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * The label is forwarded unchanged. Its meaning is decided by the server.
     */
    public void Updata(final int requesType,String label, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("label",label);
        OkGo.<String>get("https://api.shop.example/home/newpublic/version").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Sent as a POST form. Nothing here saves a token from the reply, and this instance's token
     * field keeps the value it read at construction.
     */
    public void Login(final int requestType, String phone, String psd, final  RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("username",phone);
        params.put("password",psd);
        OkGo.<String>post("https://api.shop.example/home/newuser/index").tag(this).params(params).execute(new HelpCallback(requestType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requestType,requestManager,response);
            }
        });
    }
    /**
     * Uses the token passed in, not the field. The caller controls which session is ended.
     */
    public void  TuiChu(final int requestType, String token,final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        OkGo.<String>get("https://api.shop.example/home/newuser/logout").tag(this).params(params).execute(new HelpCallback(requestType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requestType,requestManager,response);
            }
        });
    }

    /**
     * Sends the field token even when it is "", so anonymous users still get a request. The server
     * decides what that returns.
     */
    public void GoodsDetailload(final int requesType, String id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("id",id);
        params.put("token",token);
        OkGo.<String>get("https://api.shop.example/home/newgoods/newdetails").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Unlike most methods, this one refuses to send without a token.
     */
    public void Receivingaddressload(final int requesType, final RequestManagerImpl requestManager){
        if (!TextUtils.isEmpty(token)){
            HttpParams params =new HttpParams();
            params.put("token",token);
            OkGo.<String>get("https://api.shop.example/home/deliveraddress/list_list").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
                @Override
                public void onSuccess(Response<String> response) {
                    analysis(requesType,requestManager,response);
                }
            });
        }else {
            // In this branch requestManager receives neither onSuccess nor onFail. A caller
            // waiting on requestType sees only the toast.
            Tip.showTip(mContext,"请先登陆！");
        }
    }

    /**
     * No token is sent. The request carries only the goods id and quantity strings, exactly as
     * given.
     */
    public void LiJiBuyload(final int requesType, String goods_id,String goods_num, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("goods_id",goods_id);
        params.put("goods_num",goods_num);
        OkGo.<String>get("https://api.shop.example/home/newshop/buy").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * All fields are forwarded as strings, is_default included, with the field token added. No
     * field is checked on the client.
     */
    public void Adddaddress(final int requesType, String location_id,String address,String name,String phone,String is_default, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("location_id",location_id);
        params.put("address",address);
        params.put("name",name);
        params.put("phone",phone);
        params.put("is_default",is_default);
        params.put("token",token);
        OkGo.<String>get("https://api.shop.example/home/deliveraddress/create").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Hits the same address-list endpoint as Receivingaddressload. It takes the token as an
     * argument and skips the empty-token guard, so an empty token is still sent.
     */
    public void ChooseAddress(final int requeesType,String token, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        OkGo.<String>get("https://api.shop.example/home/deliveraddress/list_list").tag(this).params(params).execute(new HelpCallback(requeesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requeesType,requestManager,response);
            }
        });
    }
    /**
     * The only caller of analysiss, so order creation is the one request whose failure codes 561
     * and 1001 get their own messages.
     */
    public void PlaceAnOrder(final int requesType,String addressId,String is_cart,StringBuffer sing, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        params.put("deliver_address_id",addressId);
        params.put("is_cart",is_cart);
        // String.valueOf turns the StringBuffer into its current text. A null buffer becomes the
        // four-character string "null" rather than throwing.
        params.put("goods",String.valueOf(sing));

        Log.d("weqrrad",addressId+"下一个"+sing);
        OkGo.<String>get("https://api.shop.example/home/neworder/create").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
               analysiss(requesType,requestManager,response);
            }
        });
    }
    /**
     * Routed to mineanalysis. Any reply whose code is not 1 also wipes all stored preferences, not
     * only this request's data.
     */
    public void Minepage(final int requesType,String token, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        OkGo.<String>get("https://api.shop.example/home/newmy/index").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                mineanalysis(requesType,requestManager,response);
            }
        });
    }


    /**
     * Uses the field token and the address id, and parses the reply with analysis.
     */
    public void DeleteAddress(final int requesType,String id, final RequestManagerImpl requestManager){


        HttpParams params =new HttpParams();
        params.put("token",token);
        params.put("id",id);
        OkGo.<String>get("https://api.shop.example/home/deliveraddress/delete").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
        // Runs immediately after execute schedules the request, before any reply has arrived.
        Log.d("jdsahjdhas","ID"+id);
    }

    /**
     * Same parameter pair as DeleteAddress (id plus field token), sent to the set-default
     * endpoint.
     */
    public void DefaultAdddress(final int requesType,String id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("id",id);
        params.put("token",token);
        OkGo.<String>get("https://api.shop.example/home/deliveraddress/setDefault").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);

            }
        });
    }
    /**
     * Carries the same fields as Adddaddress plus the record id, so the server can tell which
     * address to overwrite.
     */
    public void UpAddress(final int requesType,String id,String location_id,String address,String name,String phone,String is_default, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("id",id);
        params.put("token",token);
        params.put("location_id",location_id);
        params.put("address",address);
        params.put("name",name);
        params.put("phone",phone);
        params.put("is_default",is_default);
        OkGo.<String>get("https://api.shop.example/home/deliveraddress/update").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Needs no parameters or token. The empty HttpParams only keeps the call shape the same as the
     * other methods.
     */
    public void Goodscification(final int requesType, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        OkGo.<String>get("https://api.shop.example/Home/newshop/category").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
             analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * The page size is fixed at the string "10", while goods_start is sent as the int the caller
     * passes. HttpParams accepts both types. Category, sort and name go out as given, null
     * included.
     */
    public void GoodsList(final int requesType,String keys,String category, String sort, int startPage, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("goods_category",category);
        params.put("goods_sort",sort);
        params.put("goods_start",startPage);
        params.put("goods_num","10");
        params.put("goods_name",keys);
        OkGo.<String>get("https://api.shop.example/home/newgoods/list_list").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Same list endpoint as GoodsList but with only goods_name. No category, sort or paging values
     * are sent, so the server's defaults apply.
     */
    public void GoodsListss(final int requesType,String names, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("goods_name",names);
        OkGo.<String>get("https://api.shop.example/home/newgoods/list_list").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Uses the field token without an emptiness check.
     */
    public void AddgoodsCart(final int requesType,String id,final  RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        params.put("goods_id",id);
        OkGo.<String>get("https://api.shop.example/home/shop/addcart").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Re-reads the stored token instead of using the field. A user who logs in after this instance
     * was built is therefore recognized here.
     */
    public void GoodsCartList(final int requesType, final RequestManagerImpl requestManager){
        String gettoken= SPUtil.getString(mContext,"token","");
        if (!TextUtils.isEmpty(gettoken)){
            HttpParams params =new HttpParams();
            params.put("token",gettoken);
            OkGo.<String>get("https://api.shop.example/home/newshop/cart").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
                @Override
                public void onSuccess(Response<String> response) {
                    analysis(requesType,requestManager,response);
                }
            });
        }else {
            // As in Receivingaddressload, the empty-token path only shows a toast and never calls
            // requestManager.
            Tip.showTip(mContext,"请先登陆");
        }
    }
    /**
     * Reads the current token like GoodsCartList but sends even when it is empty. The goods id,
     * quantity and goods_on flag are forwarded as strings.
     */
    public void BianjiGoodsCart(final int requesType, String goodsid,String goodsnum,String goodson, final RequestManagerImpl requestManager){
        String gettoken= SPUtil.getString(mContext,"token","");
        HttpParams params =new HttpParams();
        params.put("token",gettoken);
        params.put("goods_id",goodsid);
        params.put("goods_num",goodsnum);
        params.put("goods_on",goodson);

        OkGo.<String>get("https://api.shop.example/home/shop/editcart").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Sends the caller's on value with the field token. The meaning of the flag values is defined
     * by the server.
     */
    public void GoodsCartQuanXuan(final int requesType, String on, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        params.put("on",on);
        OkGo.<String>get("https://api.shop.example/home/shop/allSelect").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }


  /**
   * All four order-list methods call the same list_list endpoint by user_id. They differ only in
   * the status filters they add, and this one adds none.
   */
  public void UserAllOrderList(final int requesType,String user_id, final RequestManagerImpl requestManager){
      HttpParams params =new HttpParams();
      params.put("user_id",user_id);
      OkGo.<String>get("https://api.shop.example/home/newmyorder/list_list").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
          @Override
          public void onSuccess(Response<String> response) {
              analysis(requesType,requestManager,response);
          }
      });
  }
    /**
     * Adds three filters: pay_status, status and deliver_status, each set to "1".
     */
    public void UserWaitPayList(final int requesType,String user_id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("user_id",user_id);
        params.put("pay_status","1");
        params.put("status","1");
        params.put("deliver_status","1");
        OkGo.<String>get("https://api.shop.example/home/newmyorder/list_list").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Sends pay_status "2" and deliver_status "2", and leaves status out.
     */
    public void UserWaitReceivOrder(final int requesType,String user_id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("user_id",user_id);
        params.put("pay_status","2");
        params.put("deliver_status","2");
        OkGo.<String>get("https://api.shop.example/home/newmyorder/list_list").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * Identifies the order by order_id and authenticates with the field token.
     */
    public void CancelOrder(final int requesType,String order_id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("order_id",order_id);
        params.put("token",token);
        OkGo.<String>get("https://api.shop.example/home/Order/close").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Same parameter pair as CancelOrder, sent to the confirm endpoint.
     */
    public void ConfirmReceive(final int requesType,String orderId, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        params.put("order_id",orderId);
        OkGo.<String>get("https://api.shop.example/home/Order/confirm").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Sends pay_status "2" with deliver_status "1". This is the only difference from
     * UserWaitReceivOrder.
     */
    public void UserWaitDelive(final int requesType,String user_id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("user_id",user_id);
        params.put("pay_status","2");
        params.put("deliver_status","1");
        OkGo.<String>get("https://api.shop.example/home/newmyorder/list_list").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * Sends no token, only the user and order ids.
     */
    public void UserOrderDetail(final int requesType,String user_id,String order_id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("user_id",user_id);
        params.put("order_id",order_id);
        OkGo.<String>get("https://api.shop.example/home/newmyorder/detail").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }


    /**
     * The label picks which document the server returns.
     */
    public void UserDisclaimer(final int requesType,String label, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("label",label);
        OkGo.<String>get("https://api.shop.example/home/pact/detail").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }


    /**
     * Identifies the user by the user_id argument, not by a token.
     */
    public void UserInformation(final int requesType,String user_id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("user_id",user_id);
        OkGo.<String>get("https://api.shop.example/home/setperson/index").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * The checks run in order. Null or empty gives the empty-name toast, and more than five
     * characters gives the length toast. Neither rejection calls requestManager.
     */
    public void ModifyUserName(final int requesType,String username, final RequestManagerImpl requestManager){
        if (!TextUtils.isEmpty(username)){
            // length() counts UTF-16 units. For example, a five-character Chinese name has length
            // 5 and is sent, and a sixth character makes it 6 and is rejected.
            if (username.length()<=5){
                HttpParams params =new HttpParams();
                params.put("token",token);
                params.put("username",username);
                OkGo.<String>get("https://api.shop.example/home/setperson/editname").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
                    @Override
                    public void onSuccess(Response<String> response) {
                        analysis(requesType,requestManager,response);
                    }
                });
            }else {
                Tip.showTip(mContext,"名字不可以超过五个字");
            }
        }else {
            Tip.showTip(mContext,"名字不可以为空");
        }

    }


    /**
     * 获取原始手机号
     */
    public void CurrentPhone(final int requesType,String phone, final RequestManagerImpl requestManager){
        // user_id is read from preferences on each call and is "" when absent, for example after
        // SPUtil.clear.
        HttpParams params =new HttpParams();
        params.put("user_id",SPUtil.getString(mContext,"user_id",""));
        params.put("phone",phone);

        OkGo.<String>get("https://api.shop.example/home/setperson/current_phone").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * 设置新手机
     */
    public void UpdataPhone(final int requesType,String verificatoin,String password,String newphone, final RequestManagerImpl requestManager){
        // Sent as a POST, with both user_id and token read fresh from preferences rather than from
        // the field.
        HttpParams params =new HttpParams();

        params.put("user_id",SPUtil.getString(mContext,"user_id",""));
        params.put("token",SPUtil.getString(mContext,"token",""));
        params.put("validcode",verificatoin);
        params.put("password",password);
        params.put("phone",newphone);

        OkGo.<String>post("https://api.shop.example/home/setperson/update_phone").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * POST with the field token. Both passwords are forwarded without any client-side comparison
     * or length check.
     */
    public void ChanagePSD(final int requesType,String oldpsd,String newpsd, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        params.put("old_password",oldpsd);
        params.put("new_password",newpsd);
        OkGo.<String>post("https://api.shop.example/home/setperson/update_password").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }



    /**
     * The phone number goes out under the key username, matching the name Login uses for it.
     */
    public void GetValidPsd(final int requesType,String phone, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("username",phone);

        OkGo.<String>get("https://api.shop.example/home/newuser/getvalidcode").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * The phone number goes out as username together with the code and the new password, in a
     * POST.
     */
    public void Submissionnewpsd(final int requesType,String phone,String code,String newpsd, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("username",phone);
        params.put("validcode",code);
        params.put("password",newpsd);
        OkGo.<String>post("https://api.shop.example/home/newuser/resetpassword?").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }


    /**
     * Every value is forwarded as given. device and phone come from the caller, not from the
     * Context.
     */
    public void OpinionsFeedback(final int requesType,String userId,String content,String device,String phone, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("user_id",userId);
        params.put("content",content);
        params.put("device",device);
        params.put("phone",phone);
        OkGo.<String>get("https://api.shop.example/home/feedback/create").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }


    /**
     * Requests a registration code for the given username. Only the reply parsed by analysis
     * reaches the caller.
     */
    public void UserRegisterCode(final int requesType,String username, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("username",username);
        OkGo.<String>get("https://api.shop.example/home/newuser/getregistervalidcode").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * POST with username, password and validcode. Any code other than 1 reaches the caller as the
     * decoded NetBaseStatus.
     */
    public void UserRegister(final int requesType,String username,String password,String code, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("username",username);
        params.put("password",password);
        params.put("validcode",code);
        Log.d("dadada",username);
        OkGo.<String>post("https://api.shop.example/home/newuser/register").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }


    /**
     * Sends the amount under total_fee, along with ids, the field token and uservip. Whatever
     * payment data the server returns is handed back as the raw body on code 1.
     */
    public void WxPay(final int requesType,String price,String id,String uservip, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("total_fee",price);
        params.put("ids",id);
        params.put("token",token);
        params.put("uservip",uservip);
        OkGo.<String>get("https://api.shop.example/home/newwxpay/pays").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * The int payment type is sent as given, next to the pay_no string.
     */
    public void Orderstatus(final int requesType,String orderId,int zhifuma, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("pay_no",orderId);
        params.put("pay_type",zhifuma);
        OkGo.<String>get("https://api.shop.example/home/public/paystatus").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Same shape as WxPay, but the amount goes under total_amount and the endpoint differs.
     */
    public void AliPay(final int requesType,String price,String id,String uservip, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("total_amount",price);
        params.put("ids",id);
        params.put("token",token);
        params.put("uservip",uservip);
        OkGo.<String>get("https://api.shop.example/home/newalipay/alpay").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Identifies the user by user_id and sends no token.
     */
    public void Order_Message(final int requesType,String user_id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("user_id",user_id);
        OkGo.<String>get("https://api.shop.example/home/my/orderlist").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * Same parameter shape as Order_Message, sent to the notice-list endpoint.
     */
    public void SystemNotification(final int requesType,String user_id, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("user_id",user_id);
        OkGo.<String>get("https://api.shop.example/home/my/noticelist").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }




    /**
     * Sends no parameters.
     */
    public void Purchasingnews(final int requesType,final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        OkGo.<String>get("https://api.shop.example/home/exhibitions/nlist").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }
    /**
     * The reply still goes through analysis, so onSuccess fires only if the body decodes as a
     * NetBaseStatus object with code 1. Otherwise the caller gets onFail.
     */
    public void PucrchasingnewsDetail(final int requesType,String id,final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("token",token);
        params.put("id",id);
        OkGo.<String>get("https://api.shop.example/Public/html/news.html").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {

                analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * The URL already carries a query parameter, and OkGo appends num, start and type after it.
     * Here the page size 10 is an int, while GoodsList sends its size as a string.
     */
    public void NewJournalismList(final int requesType, int startPage, String keyword, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("num",10);
        params.put("start",startPage);
        params.put("type",keyword);
        OkGo.<String>get("https://api.shop.example/Home/newcase/clist?commend=1").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * Sends a single fixed lab value of 11.
     */
    public void RecommendBanner(final int requesType, final RequestManagerImpl requestManager){
        HttpParams params =new HttpParams();
        params.put("lab",11);
        OkGo.<String>get("https://api.shop.example/home/public/banner_list").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * 推荐中的资讯详情
     * @param requesType
     * @param id
     * @param requestManager
     */
    public void InformationDetail(final int requesType,String id, final RequestManagerImpl requestManager){
        // Sends the item id with the field token, so anonymous users send "".
        HttpParams params =new HttpParams();
        params.put("id",id);
        params.put("token",token);
        OkGo.<String>get("https://api.shop.example/home/newcase/detail").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
                analysis(requesType,requestManager,response);
            }
        });
        // Logged right after scheduling, before the reply.
        Log.d("asdakjdhkajda","id="+id);
    }



    /**
     * 上传头像
     * @param requesType
     * @param id
     * @param requestManager
     */
    public void Imageupload(final int requesType,String id, final RequestManagerImpl requestManager){
        // Sends only an image id and the token, not image bytes. The image itself is uploaded
        // elsewhere.
        HttpParams params =new HttpParams();
        params.put("token",token);
        params.put("image_id",id);
        OkGo.<String>get("https://api.shop.example/home/setperson/headpic").tag(this).params(params).execute(new HelpCallback(requesType,requestManager) {
            @Override
            public void onSuccess(Response<String> response) {
              analysis(requesType,requestManager,response);
            }
        });
    }

    /**
     * 请求失败（网络错误或服务器出错）时回调 onFail
     */
    private abstract static class HelpCallback extends StringCallback {
        private final int requestType;
        private final RequestManagerImpl requestManager;

        HelpCallback(int requestType, RequestManagerImpl requestManager) {
            this.requestType = requestType;
            this.requestManager = requestManager;
        }

        @Override
        public void onError(Response<String> response) {
            // Reports a fixed network-failure message. Details from the OkGo Response are not
            // passed on.
            requestManager.onFail(new NetBaseStatus("网络请求失败"), requestType);
        }
    }

    /**
     * 请求完成后统一解析数据；返回码不为1时视为登录过期并清除本地数据
     *
     * @param requestType    请求的接口
     * @param requestManager 请求的操作（此处的主要作用是回调）
     * @param response       服务器返回的数据
     */
    private void mineanalysis(int requestType, RequestManagerImpl requestManager, Response<String> response) {
        // Differs from analysis only in the non-1 branch. That branch always reports an expired
        // session and clears preferences, whatever the server's code or message was.
        try {
            if (TextUtils.isEmpty(response.body())) {//服务器返回的数据为空
                requestManager.onFail(new NetBaseStatus("数据异常"), requestType);
            } else {//数据不为空，但数据有可能含有错误码
                // Malformed JSON makes Gson throw, and a body of JSON null yields a null status
                // whose getCode throws. Both are caught below and reported as data errors.
                NetBaseStatus status = (new Gson()).fromJson(response.body().toString(), NetBaseStatus.class);
                if (status.getCode() == 1) {//返回的json数据中的正常返回码是1
                    // The caller receives the raw body string, not the decoded status, so it
                    // parses the payload again itself.
                    requestManager.onSuccess(response.body().toString(), requestType);
                } else {
                    // onFail runs before the clear. The caller's handler still sees the old token
                    // and user_id, and they are wiped right after it returns.
                    requestManager.onFail(new NetBaseStatus("用户身份信息过期，请重新登陆！！"), requestType);
                    SPUtil.clear(mContext);
                }
            }
        } catch (Exception e) {
            // The try also covers requestManager.onSuccess. An exception thrown inside the
            // caller's success handler lands here too, so that request gets onFail after
            // onSuccess.
            e.printStackTrace();
            requestManager.onFail(new NetBaseStatus("数据异常"), requestType);
        }
    }
    /**
     * Maps code 1 to success, 561 to a stock-shortage message, and 1001 to an expiry message plus
     * clearing preferences. Any other code passes the server's own decoded status to onFail.
     */
    private void analysiss(int requestType, RequestManagerImpl requestManager, Response<String> response) {
        try {
            if (TextUtils.isEmpty(response.body())) {//服务器返回的数据为空
                requestManager.onFail(new NetBaseStatus("数据异常"), requestType);
            } else {//数据不为空，但数据有可能含有错误码
                NetBaseStatus status = (new Gson()).fromJson(response.body().toString(), NetBaseStatus.class);
                if (status.getCode() == 1) {//返回的json数据中的正常返回码是1
                    requestManager.onSuccess(response.body().toString(), requestType);
                }else if (status.getCode()==561){
                    // Replaces the server's status with a local message, so for 561 the caller
                    // never sees the server's text.
                    requestManager.onFail(new NetBaseStatus("商品库存不足！"),requestType);
                }else if (status.getCode()==1001){
                    requestManager.onFail(new NetBaseStatus("用户身份信息过期，请重新登陆！！"),requestType);
                    // As in mineanalysis, preferences are cleared only after the caller's onFail
                    // returns.
                    SPUtil.clear(mContext);
                }else {
                    // For example, a reply with code 7 reaches the caller as that NetBaseStatus
                    // object, with whatever message the server put in it.
                    requestManager.onFail(status, requestType);
                }
            }
        } catch (Exception e) {
            // As in mineanalysis, this also catches exceptions thrown from the caller's onSuccess.
            e.printStackTrace();
            requestManager.onFail(new NetBaseStatus("数据异常"), requestType);
        }
    }
    /**
     * 请求完成后统一解析数据
     *
     * @param requestType    请求的接口
     * @param requestManager 请求的操作（此处的主要作用是回调）
     * @param response       服务器返回的数据
     */
    private void analysis(int requestType, RequestManagerImpl requestManager, Response<String> response) {
        try {
            // TextUtils.isEmpty is true for null as well as "", so a missing body takes this
            // branch rather than throwing.
            if (TextUtils.isEmpty(response.body())) {//服务器返回的数据为空
                requestManager.onFail(new NetBaseStatus("数据异常"), requestType);
            } else {//数据不为空，但数据有可能含有错误码
                NetBaseStatus status = (new Gson()).fromJson(response.body().toString(), NetBaseStatus.class);
                if (status.getCode() == 1) {//返回的json数据中的正常返回码是1
                    // The body is passed unchanged, so only the envelope's code is checked here.
                    // Payload fields are left to the caller.
                    requestManager.onSuccess(response.body().toString(), requestType);
                } else {
                    requestManager.onFail(status, requestType);
                }
            }
        } catch (Exception e) {
            // Catches decode errors, a null decoded status, and exceptions from the caller's
            // onSuccess, and reports them all with the same data-error message.
            e.printStackTrace();
            requestManager.onFail(new NetBaseStatus("数据异常"), requestType);
        }

    }


}
