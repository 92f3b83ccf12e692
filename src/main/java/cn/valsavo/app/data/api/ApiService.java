/*
 * Declares the backend calls as Retrofit interface methods, each a POST to a path relative to the
 * base URL of the Retrofit instance that implements it. Every method sends one ParametersWrapper
 * as its body, serialized by that instance's converter, and returns an RxJava Observable of
 * HttpResult, so a request goes out only when the Observable is subscribed. The HttpResult
 * envelope holds a code, a message and the data; HttpResultFunc can unwrap it, turning any code
 * other than "200" into an ApiException, and ResultSubscriber reports the outcome to a view.
 * Several paths share one request type, so changing a bean's fields can change more than one call.
 */
package cn.valsavo.app.data.api;

import cn.valsavo.app.data.model.AddCoupon;
import cn.valsavo.app.data.model.AnswerBean;
import cn.valsavo.app.data.model.AnswerDetailBean;
import cn.valsavo.app.data.model.AskQuestion;
import cn.valsavo.app.data.model.CategoryBean;
import cn.valsavo.app.data.model.ChargeBean;
import cn.valsavo.app.data.model.CouponBean;
import cn.valsavo.app.data.model.Detail;
import cn.valsavo.app.data.model.GoOrder;
import cn.valsavo.app.data.model.GroupBuyOrderBean;
import cn.valsavo.app.data.model.GroupOrder;
import cn.valsavo.app.data.model.ListData;
import cn.valsavo.app.data.model.LoginBean;
import cn.valsavo.app.data.model.LogoutBean;
import cn.valsavo.app.data.model.ModifyPasswordBean;
import cn.valsavo.app.data.model.OrderBean;
import cn.valsavo.app.data.model.OrderDetail;
import cn.valsavo.app.data.model.PayResult;
import cn.valsavo.app.data.model.PayType;
import cn.valsavo.app.data.model.PhysiotherapyPreOrder;
import cn.valsavo.app.data.model.PointBean;
import cn.valsavo.app.data.model.RegisterBean;
import cn.valsavo.app.data.model.SecondKillBean;
import cn.valsavo.app.data.model.SendMessageBean;
import cn.valsavo.app.data.model.TechnicianBean;
import cn.valsavo.app.data.model.TechnicianDetailBean;
import cn.valsavo.app.data.model.UpdateInfo;
import cn.valsavo.app.data.model.UploadPortrait;
import cn.valsavo.app.data.model.UserComment;
import cn.valsavo.app.entity.AccountDetail;
import cn.valsavo.app.entity.Answer;
import cn.valsavo.app.entity.BonusPoint;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Comment;
import cn.valsavo.app.entity.CompanyCoupon;
import cn.valsavo.app.entity.Coupon;
import cn.valsavo.app.entity.FolkPrescription;
import cn.valsavo.app.entity.GroupBuy;
import cn.valsavo.app.entity.GroupBuyDetail;
import cn.valsavo.app.entity.GroupBuyOrderResult;
import cn.valsavo.app.entity.HomeBanner;
import cn.valsavo.app.entity.ModifyPassword;
import cn.valsavo.app.entity.MyOrderDetail;
import cn.valsavo.app.entity.MySecKillSuccess;
import cn.valsavo.app.entity.OnlineAnswerList;
import cn.valsavo.app.entity.OnlineQuestion;
import cn.valsavo.app.entity.Order;
import cn.valsavo.app.entity.OrderResult;
import cn.valsavo.app.entity.PayTypeResult;
import cn.valsavo.app.entity.Physiotherapy;
import cn.valsavo.app.entity.Point;
import cn.valsavo.app.entity.PointDetail;
import cn.valsavo.app.entity.SecKill;
import cn.valsavo.app.entity.SecondKill;
import cn.valsavo.app.entity.SignStatus;
import cn.valsavo.app.entity.Technician;
import cn.valsavo.app.entity.TechnicianComment;
import cn.valsavo.app.entity.TechnicianDetail;
import cn.valsavo.app.entity.UploadAvatar;
import cn.valsavo.app.entity.UserBalance;
import cn.valsavo.app.entity.UserInfo;
import cn.valsavo.app.entity.UserToken;
import cn.valsavo.app.entity.Version;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.POST;

import rx.Observable;

public interface ApiService {

    /**
     * 登录
     */
    @POST("login")
    Observable<HttpResult<UserToken>> login(@Body ParametersWrapper<LoginBean> body);

    /**
     * 退出登录
     */
    @POST("logout")
    Observable<HttpResult<Code>> logout(@Body ParametersWrapper<LogoutBean> body);

    /**
     * 注册
     */
    @POST("register")
    Observable<HttpResult<Code>> register(@Body ParametersWrapper<RegisterBean> body);

    /**
     * The reply data is a Code; whether the call succeeded is decided by the envelope's code, not
     * by this payload.
     */
    @POST("sendmsg")
    Observable<HttpResult<Code>> sendMessage(@Body ParametersWrapper<SendMessageBean> body);

    /**
     * findPassword and modifyPassword post the same ModifyPasswordBean and both return
     * ModifyPassword; only the path differs, so a field added for one is sent by both.
     */
    @POST("forgotpassword")
    Observable<HttpResult<ModifyPassword>> findPassword(@Body ParametersWrapper<ModifyPasswordBean> body);

    @POST("repassword")
    Observable<HttpResult<ModifyPassword>> modifyPassword(@Body ParametersWrapper<ModifyPasswordBean> body);

    /**
     * The body is a bare String wrapped in ParametersWrapper; the version call below uses the same
     * shape and returns a Version.
     */
    @POST("getindex")
    Observable<HttpResult<HomeBanner>> getBanner(@Body ParametersWrapper<String> body);

    /**
     * Returns a list, unlike physiotherapyview below, which takes a Detail and returns one
     * Physiotherapy; AnswerBean is also the request type for mycomment and myproblem.
     */
    @POST("physiotherapy")
    Observable<HttpResult<List<Physiotherapy>>> getPhysiotherapy(@Body ParametersWrapper<AnswerBean> body);

    @POST("physiotherapyview")
    Observable<HttpResult<Physiotherapy>> getPhysiotherapyDetail(@Body ParametersWrapper<Detail> body);

    @POST("news")
    Observable<HttpResult<FolkPrescription>> getNews(@Body ParametersWrapper<CategoryBean> body);

    /**
     * LogoutBean is the request body here and for logout, signin, signinstatus, corporatecustomers
     * and getmymoney, so its fields travel with each of these calls.
     */
    @POST("getmyinfo")
    Observable<HttpResult<UserInfo>> getUserInfo(@Body ParametersWrapper<LogoutBean> body);

    /**
     * ListData is the request type shared by the list endpoints groupbuy, pointslist, asklist,
     * balancelogs, spike, integrallogs, doctorcomment and myspike.
     */
    @POST("groupbuy")
    Observable<HttpResult<List<GroupBuy>>> groupBuy(@Body ParametersWrapper<ListData> body);

    @POST("groupbuyview")
    Observable<HttpResult<GroupBuyDetail>> groupBuyDetail(@Body ParametersWrapper<Detail> body);

    /**
     * signin returns BonusPoint, while signinstatus below returns SignStatus from the same
     * LogoutBean request.
     */
    @POST("signin")
    Observable<HttpResult<BonusPoint>> userSign(@Body ParametersWrapper<LogoutBean> body);

    @POST("signinstatus")
    Observable<HttpResult<SignStatus>> signStatus(@Body ParametersWrapper<LogoutBean> body);

    @POST("pointslist")
    Observable<HttpResult<List<Point>>> pointList(@Body ParametersWrapper<ListData> body);

    @POST("mycomment")
    Observable<HttpResult<List<Comment>>> getComment(@Body ParametersWrapper<AnswerBean> body);

    @POST("myproblem")
    Observable<HttpResult<List<Answer>>> getMyAnswer(@Body ParametersWrapper<AnswerBean> body);

    /**
     * question posts an AskQuestion and returns a Code; asklist and askview below return a list of
     * OnlineQuestion and an OnlineAnswerList.
     */
    @POST("question")
    Observable<HttpResult<Code>> askQuestion(@Body ParametersWrapper<AskQuestion> body);

    @POST("asklist")
    Observable<HttpResult<List<OnlineQuestion>>> getOnlineQuestion(@Body ParametersWrapper<ListData> body);

    @POST("askview")
    Observable<HttpResult<OnlineAnswerList>> getAnswerDetail(@Body ParametersWrapper<AnswerDetailBean> body);

    @POST("balancelogs")
    Observable<HttpResult<List<AccountDetail>>> accountDetail(@Body ParametersWrapper<ListData> body);

    @POST("corporatecustomers")
    Observable<HttpResult<CompanyCoupon>> getCouponInfo(@Body ParametersWrapper<LogoutBean> body);

    @POST("getmymoney")
    Observable<HttpResult<UserBalance>> getUserMoney(@Body ParametersWrapper<LogoutBean> body);

    @POST("updatemyinfo")
    Observable<HttpResult<Code>> updateInfo(@Body ParametersWrapper<UpdateInfo> body);

    /**
     * UpdateInfo goes to updatemyinfo and UploadPortrait to uploadpic; only uploadpic returns data
     * beyond a Code, an UploadAvatar.
     */
    @POST("uploadpic")
    Observable<HttpResult<UploadAvatar>> uploadAvatar(@Body ParametersWrapper<UploadPortrait> body);

    /**
     * coupon and getcoupon both return List<Coupon> but take different requests: CouponBean here
     * and OrderDetail there.
     */
    @POST("coupon")
    Observable<HttpResult<List<Coupon>>> getCoupon(@Body ParametersWrapper<CouponBean> body);

    @POST("spike")
    Observable<HttpResult<List<SecondKill>>> secondKill(@Body ParametersWrapper<ListData> body);

    /**
     * spikebuy returns a Code, whereas spikeorder further down takes a GoOrder and returns
     * MySecKillSuccess.
     */
    @POST("spikebuy")
    Observable<HttpResult<Code>> secondKillBuy(@Body ParametersWrapper<SecondKillBean> body);

    @POST("orderform")
    Observable<HttpResult<List<Order>>> getOrderList(@Body ParametersWrapper<OrderBean> body);

    /**
     * PointBean is the request type here as well as for redeem and confirm.
     */
    @POST("orderdetails")
    Observable<HttpResult<MyOrderDetail>> getOrderDetail(@Body ParametersWrapper<PointBean> body);

    /**
     * OrderDetail is the request here and for getcoupon; treatmentview returns the same
     * Physiotherapy type as physiotherapyview.
     */
    @POST("treatmentview")
    Observable<HttpResult<Physiotherapy>> treatmentView(@Body ParametersWrapper<OrderDetail> body);

    @POST("getcoupon")
    Observable<HttpResult<List<Coupon>>> getCouponList(@Body ParametersWrapper<OrderDetail> body);

    /**
     * treatmentreservation and saveorder post the same PhysiotherapyPreOrder; only saveorder
     * returns an OrderResult, the type recharge also returns.
     */
    @POST("treatmentreservation")
    Observable<HttpResult<Code>> preOrder(@Body ParametersWrapper<PhysiotherapyPreOrder> body);

    @POST("saveorder")
    Observable<HttpResult<OrderResult>> saveOrder(@Body ParametersWrapper<PhysiotherapyPreOrder> body);

    /**
     * balancepay sends a PayType and returns a PayTypeResult; payresult further down posts a
     * PayResult and returns a Code.
     */
    @POST("balancepay")
    Observable<HttpResult<PayTypeResult>> pay(@Body ParametersWrapper<PayType> body);

    @POST("version")
    Observable<HttpResult<Version>> updateversion(@Body ParametersWrapper<String> body);

    @POST("integrallogs")
    Observable<HttpResult<List<PointDetail>>> pointDetail(@Body ParametersWrapper<ListData> body);

    @POST("redeem")
    Observable<HttpResult<Code>> exchangePoint(@Body ParametersWrapper<PointBean> body);

    /**
     * choosetechnician takes TechnicianBean and technicianview takes TechnicianDetailBean, while
     * doctorcomment uses the shared ListData.
     */
    @POST("choosetechnician")
    Observable<HttpResult<List<Technician>>> getTechnician(@Body ParametersWrapper<TechnicianBean> body);

    @POST("technicianview")
    Observable<HttpResult<TechnicianDetail>> getTechnicianDetail(@Body ParametersWrapper<TechnicianDetailBean> body);

    @POST("doctorcomment")
    Observable<HttpResult<List<TechnicianComment>>> getTechnicianComment(@Body ParametersWrapper<ListData> body);

    @POST("spikeorder")
    Observable<HttpResult<MySecKillSuccess>> order(@Body ParametersWrapper<GoOrder> body);

    @POST("myspike")
    Observable<HttpResult<List<SecKill>>> getSecKill(@Body ParametersWrapper<ListData> body);

    @POST("payresult")
    Observable<HttpResult<Code>> payResult(@Body ParametersWrapper<PayResult> body);

    /**
     * enterprisepurchase posts a GroupOrder and returns a Code; grouporder posts a
     * GroupBuyOrderBean and returns a GroupBuyOrderResult.
     */
    @POST("enterprisepurchase")
    Observable<HttpResult<Code>> groupPurchase(@Body ParametersWrapper<GroupOrder> body);

    @POST("confirm")
    Observable<HttpResult<Code>> confirm(@Body ParametersWrapper<PointBean> body);

    /**
     * usercomment posts a UserComment and returns a Code; listing comments is the separate
     * mycomment call.
     */
    @POST("usercomment")
    Observable<HttpResult<Code>> userComment(@Body ParametersWrapper<UserComment> body);

    @POST("grouporder")
    Observable<HttpResult<GroupBuyOrderResult>> groupBuyOrder(@Body ParametersWrapper<GroupBuyOrderBean> body);

    /**
     * increasecoupon returns a Code; the coupon lists themselves come from coupon and getcoupon.
     */
    @POST("increasecoupon")
    Observable<HttpResult<Code>> addCoupon(@Body ParametersWrapper<AddCoupon> body);

    @POST("recharge")
    Observable<HttpResult<OrderResult>> charge(@Body ParametersWrapper<ChargeBean> body);
}
