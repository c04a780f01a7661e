/*
 * Reads Alipay's authorisation reply map into three fields in one pass in the constructor. The
 * getters only return those fields, and nothing sets them afterwards.
 */
package com.brabedor.hongdoushopping.bean;

import java.util.Map;

/**
 * Alipay's answer to an authorisation: resultStatus, and result_code / auth_code taken from the
 * result text ("k=v&k=v"); removeBrackets drops the quotes around those values.
 */
public class AuthResult {
    private String resultStatus;
    private String resultCode;
    private String authCode;

    /**
     * rawResult must not be null; a missing "result" entry leaves resultCode and authCode null.
     * Each "&"-separated pair is tried against both keys, and a later pair with the same key
     * overwrites an earlier one.
     */
    public AuthResult(Map<String, String> rawResult, boolean removeBrackets) {
        resultStatus = rawResult.get("resultStatus");
        String result = rawResult.get("result");
        if (result == null) {
            return;
        }
        for (String pair : result.split("&")) {
            // Takes everything after the first "=", so a value that itself holds "=" is kept
            // whole.
            String value = pair.substring(pair.indexOf('=') + 1);
            // The length check keeps a lone quote from reaching substring(1, 0), which would
            // throw; e.g. result_code="200" becomes 200.
            if (removeBrackets && value.length() > 1 && value.startsWith("\"") && value.endsWith("\"")) {
                value = value.substring(1, value.length() - 1);
            }
            if (pair.startsWith("result_code=")) {
                resultCode = value;
            } else if (pair.startsWith("auth_code=")) {
                authCode = value;
            }
        }
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResultCode() {
        return resultCode;
    }

    public String getAuthCode() {
        return authCode;
    }
}
