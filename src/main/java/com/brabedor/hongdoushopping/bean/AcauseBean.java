package com.brabedor.hongdoushopping.bean;

/**
 * The artist list of IArtistView; nothing fills it.
 */
public class AcauseBean {
}
