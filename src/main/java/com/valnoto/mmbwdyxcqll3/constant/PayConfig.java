/*
 * Holds the payment app key and secret as constants.
 */
package com.valnoto.mmbwdyxcqll3.constant;

public class PayConfig {
    //应用key
    public static final String APP_KEY = "";
    //应用凭证
    public static final String APP_SECRET = "";

}
