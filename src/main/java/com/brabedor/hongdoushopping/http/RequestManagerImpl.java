package com.brabedor.hongdoushopping.http;

/**
 * 成功和失败返回
 */
public interface RequestManagerImpl {
    /**
     * 成功返回
     *
     * @param response    成功数据
     * @param requestType 返回码
     */
    void onSuccess(String response, int requestType);

    /**
     * 失败返回
     *
     * @param response    错误信息
     * @param requestType 返回码
     */
    void onFail(NetBaseStatus response, int requestType);
}
