/*
 * Declares a one-method string callback and a nested holder that keeps one static instance and
 * forwards strings to it.
 */
package com.brabedor.hongdoushopping.fragement.home;

 public interface Stuts {
 public void AAA(String phone);

 public static class CallBackData{
     private static Stuts stuts;

     public static Stuts getStuts() {
         return stuts;
     }

     public static void setStuts(Stuts stuts) {
         CallBackData.stuts = stuts;
     }

     public static void doClassBcsk(String phone){
         // Throws NullPointerException unless setStuts ran first.
         stuts.AAA(phone);
     }
 }
}
