package com.brabedor.hongdoushopping.bean;

import java.util.Map;

/**
 * Alipay's answer to PayTask.payV2: resultStatus ("9000" = paid) and the result text.
 */
public class PayResult {
    private String resultStatus;
    private String result;

    public PayResult(Map<String, String> rawResult) {
        resultStatus = rawResult.get("resultStatus");
        result = rawResult.get("result");
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }
}
