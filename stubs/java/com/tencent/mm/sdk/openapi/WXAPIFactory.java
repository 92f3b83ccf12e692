// Stand-in for the WeChat SDK (billing): a pay request is answered "cancelled by the user" unless a test set it paid.
package com.tencent.mm.sdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.modelpay.PayResp;

/**
 * Makes the app's IWXAPI. There is no WeChat here: the stand-in counts as installed, and a pay
 * request starts the app's {@code <package>.wxapi.WXPayEntryActivity}, as WeChat would, whose
 * handleIntent then hands its handler a PayResp with errCode -2 (cancelled), or 0 after a test's
 * {@link #setPaidForTest(boolean)}.
 */
public final class WXAPIFactory {

    private static final int ERR_OK = 0;
    private static final int ERR_USER_CANCEL = -2;
    private static final String EXTRA_PAY_ERR_CODE = "wxapi_stand_in_pay_err_code";

    private static boolean sPaid;

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInApi(context);
    }

    /**
     * For tests only: whether pay requests are answered paid (false, the default, answers
     * cancelled).
     */
    public static void setPaidForTest(boolean paid) {
        sPaid = paid;
    }

    private static final class StandInApi implements IWXAPI {
        private final Context mContext;

        StandInApi(Context context) {
            mContext = context;
        }

        @Override
        public boolean isWXAppInstalled() {
            return true;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        /**
         * Only pay requests are answered.
         */
        @Override
        public boolean sendReq(BaseReq req) {
            if (!(req instanceof PayReq)) {
                return false;
            }
            String packageName = mContext.getPackageName();
            Intent intent = new Intent().setClassName(packageName, packageName + ".wxapi.WXPayEntryActivity");
            intent.putExtra(EXTRA_PAY_ERR_CODE, sPaid ? ERR_OK : ERR_USER_CANCEL);
            mContext.startActivity(intent);
            return true;
        }

        /**
         * False, and nothing handed on, when the intent carries no answer.
         */
        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (!intent.hasExtra(EXTRA_PAY_ERR_CODE)) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_PAY_ERR_CODE, ERR_USER_CANCEL);
            handler.onResp(resp);
            return true;
        }
    }
}
