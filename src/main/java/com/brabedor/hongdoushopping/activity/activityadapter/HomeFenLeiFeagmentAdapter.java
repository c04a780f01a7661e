package com.brabedor.hongdoushopping.activity.activityadapter;

/**
 * Only the type of an unused field of the home screen; it holds nothing.
 */
public class HomeFenLeiFeagmentAdapter {
}
