/*
 * Empty class in the mvp package that declares no fields or methods.
 */
package com.brabedor.hongdoushopping.mvp;

public class mvpa {

}
