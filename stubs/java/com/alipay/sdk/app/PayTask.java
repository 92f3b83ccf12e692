// Stand-in for the Alipay SDK's PayTask (billing): answers "cancelled by the user" unless a test set it paid.
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Pays an order string. There is no Alipay here: the answer is status 6001 (the user cancelled),
 * or 9000 with the order string as the result after a test's {@link #setPaidForTest(boolean)}.
 */
public class PayTask {

    private static volatile boolean sPaid;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: whether payments are answered paid (false, the default, answers cancelled).
     */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    /**
     * Answers as {@code resultStatus={..};memo={..};result={..}}; nothing is shown, loading or not.
     */
    public String pay(String orderInfo, boolean showLoading) {
        // Returns at once; Alipay's call waits for the user.
        if (sPaid) {
            return "resultStatus={9000};memo={};result={" + orderInfo + "}";
        }
        return "resultStatus={6001};memo={用户取消};result={}";
    }
}
