/*
 * Fetches one page of the user's orders from ApiService. getOrderList reads uid and token from
 * SharePrefUtils and packs the query into an OrderBean. It wraps the bean with a signature,
 * timestamp and uid. It returns an Observable that runs on the RxUtils schedulers and unwraps the
 * HTTP result into a list of orders through HttpResultFunc.
 */
package cn.valsavo.app.ui.mine.order;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.OrderBean;
import cn.valsavo.app.entity.Order;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.util.List;

import javax.inject.Inject;

import rx.Observable;

/**
 * MVP中的M层
 */
public class MyOrderModel implements MyOrderContract.Model {
    ApiService mApiService;
    SharePrefUtils mSharePrefUtils;


    @Inject
    public MyOrderModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        this.mApiService = apiService;
        this.mSharePrefUtils = sharePrefUtils;
    }

    @Override
    public Observable<List<Order>> getOrderList(int category, int page) {
        OrderBean orderBean = new OrderBean();
        String uid = mSharePrefUtils.getString("uid");
        // The token only feeds the signature; it is not set on any request field.
        String token = mSharePrefUtils.getString("token");
        orderBean.setUid(uid);
        orderBean.setPage(page);
        // Page size is fixed at 10, and MyOrderFragment treats fewer than 10 items as the last
        // page.
        orderBean.setPagesize(10);
        orderBean.setCategory(category);
        cn.valsavo.app.data.api.ParametersWrapper<OrderBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        // The signature input is the text orderform followed by the time, uid and token. The same
        // time value is sent with the request, so both must come from this one reading of the
        // clock.
        StringBuilder builder = new StringBuilder();
        builder.append("orderform")
                .append(time)
                .append(uid)
                .append(token);
        parametersWrapper.setSign(EncryptionUtils.encrypt(builder.toString()));
        parametersWrapper.setT(orderBean);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.getOrderList(parametersWrapper).compose(RxUtils.<List<Order>>rxSchudlers())
                .flatMap(new HttpResultFunc<List<Order>>());
    }

}
