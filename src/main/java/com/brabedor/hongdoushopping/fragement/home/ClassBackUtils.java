/*
 * Stores one static Stuts listener that doCallBack forwards a string to.
 */
package com.brabedor.hongdoushopping.fragement.home;

public class ClassBackUtils {

    private static Stuts stuts;

    public static Stuts getStuts() {
        return stuts;
    }

    public static void setStuts(Stuts stuts) {
        ClassBackUtils.stuts = stuts;
    }

    public static void doCallBack(String name){
        // Needs setStuts first, else NullPointerException.
        stuts.AAA(name);
    }
}
