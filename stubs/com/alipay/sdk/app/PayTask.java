// Stand-in for the Alipay SDK (com.alipay.sdk, not served by any registry), written for this app.
// A billing stand-in: no Alipay client exists here, so every payment answers unpaid.
package com.alipay.sdk.app;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

/** Answers each payment with resultStatus "6001" (unpaid) unless a test has set testResultStatus. */
public class PayTask {
    /** Set only by tests (e.g. to "9000" for paid); null, the default, means unpaid. */
    public static String testResultStatus;

    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        String status = testResultStatus == null ? "6001" : testResultStatus;
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", status);
        result.put("result", "");
        result.put("memo", "9000".equals(status) ? "" : "未安装支付宝");
        return result;
    }
}
