/*
 * Builds the two signed requests of the group order screen. Each method reads uid and token from
 * shared preferences and wraps a request bean in a ParametersWrapper with the uid and a
 * millisecond timestamp. It signs a string made of an action name, that timestamp, the uid and the
 * token through EncryptionUtils.encrypt. The Observable then passes through RxUtils.rxSchudlers
 * and HttpResultFunc before the presenter gets it.
 */
package cn.valsavo.app.ui.group;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.GroupOrder;
import cn.valsavo.app.data.model.LogoutBean;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import javax.inject.Inject;

import rx.Observable;

public class GroupOrderModel implements GroupOrderContract.Model{

    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;
    @Inject
    public GroupOrderModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<CompanyCoupon> getCouponInfo() {
        // For the coupon lookup the body is a LogoutBean that carries only the uid.
        ParametersWrapper<LogoutBean> wrapper = new ParametersWrapper<>();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        LogoutBean bean = new LogoutBean();
        bean.setUid(uid);
        long time = System.currentTimeMillis();
        // The same time value goes into the signed string and into the wrapper, so the two always
        // agree; reading the clock twice could make them differ.
        StringBuilder builder = new StringBuilder();
        builder.append("corporatecustomers")
                .append(time)
                .append(uid)
                .append(token);

        wrapper.setSign(EncryptionUtils.encrypt(builder.toString()));
        wrapper.setTime(time);
        wrapper.setT(bean);
        wrapper.setUid(uid);

        return mApiService.getCouponInfo(wrapper)
                .compose(RxUtils.<CompanyCoupon>rxSchudlers())
                .flatMap(new HttpResultFunc<CompanyCoupon>());
    }

    @Override
    public Observable<Code> groupPurchase(String company
            , String address
            , String times, String number
            , String contactuser, String price, String phone, String title, String remarks) {
        GroupOrder bean = new GroupOrder();
        String uid = mSharePrefUtils.getString("uid");
        // The token is used only in the signature and is not put into the bean.
        String token = mSharePrefUtils.getString("token");
        bean.setUid(uid);
        bean.setTitle(title);
        bean.setAddress(address);
        bean.setCompany(company);
        bean.setTimes(times);
        // The count goes into the number1 field of GroupOrder.
        bean.setNumber1(number);
        bean.setContactuser(contactuser);
        bean.setPrice(price);
        bean.setPhone(phone);
        bean.setRemarks(remarks);

        ParametersWrapper<GroupOrder> wrapper = new ParametersWrapper<>();

        long time = System.currentTimeMillis();
        StringBuilder builder = new StringBuilder();
        // Same signing layout as getCouponInfo, with a different action name.
        builder.append("enterprisepurchase")
                .append(time)
                .append(uid)
                .append(token);

        wrapper.setSign(EncryptionUtils.encrypt(builder.toString()));
        wrapper.setTime(time);
        wrapper.setT(bean);
        wrapper.setUid(uid);

        return mApiService.groupPurchase(wrapper)
                .compose(RxUtils.<Code>rxSchudlers())
                .flatMap(new HttpResultFunc<Code>());
    }
}
