package com.brabedor.hongdoushopping.bean;

/**
 * Alipay's result string parsed by PayActivity after a payment; nothing reads it.
 */
public class AliSucessResult {
}
