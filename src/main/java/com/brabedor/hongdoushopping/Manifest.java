/*
 * Holds the app's custom push-message permission name as a string constant.
 */
package com.brabedor.hongdoushopping;

/**
 * 自定义权限
 * 
 */
public final class Manifest {
	public static final class permission {
		/** 权限可推送自定义消息 */
		public static final String JPUSH_MESSAGE = "com.brabedor.hongdoushopping.permission.JPUSH_MESSAGE";
	}
}
