/*
 * Defines the contract for the "mine" screen. The Presenter takes calls for sign-in, sign-in
 * status, avatar upload and balance, and asks the Model for an Observable for each one. It then
 * reports the outcome back through the View callbacks. Every Presenter method declares
 * NoNetWorkAvailableException, so callers must handle a missing network before any request is
 * made.
 */
package cn.valsavo.app.ui.mine;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.BonusPoint;
import cn.valsavo.app.entity.SignStatus;
import cn.valsavo.app.entity.UploadAvatar;
import cn.valsavo.app.entity.UserBalance;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface MineFragmentContract {

    interface View extends BaseView {
        /**
         * 签到积分
         *
         * @param data
         */
        void onSuccess(BonusPoint data);

        /**
         * 连接失败
         */
        void onFailure();

        /**
         * 上传头像成功
         *
         * @param data
         */
        void uploadSuccess(UploadAvatar data);

        /**
         * 用户余额
         *
         * @param userBalance
         */
        void onBalance(UserBalance userBalance);

        /**
         * 签到状态
         *
         * @param data
         */
        void onSignStatusSuccess(SignStatus data);

        /**
         * 签到状态连接失败
         */
        void onSignStatusFailure();
    }

    /**
     * BasePresenter is parameterised with this contract's Model and View, so each implementation
     * holds one of each through the inherited fields.
     */
    abstract class Presenter extends BasePresenter<Model, View> {
        /**
         * 签到
         *
         * @throws NoNetWorkAvailableException
         */
        public abstract void userSign() throws NoNetWorkAvailableException;

        /**
         * 上传头像
         *
         * @param image
         * @throws NoNetWorkAvailableException
         */
        public abstract void uploadAvatar(String image) throws NoNetWorkAvailableException;

        /**
         * 用户余额
         *
         * @throws NoNetWorkAvailableException
         */
        public abstract void onBalance() throws NoNetWorkAvailableException;

        /**
         * Requests the sign-in status. Results go to onSignStatusSuccess or onSignStatusFailure
         * rather than the shared onFailure.
         */
        public abstract void signStatus() throws NoNetWorkAvailableException;
    }

    /**
     * Each method returns an Observable of one response entity, and the Presenter decides how to
     * subscribe to it.
     */
    interface Model extends BaseModel {
        Observable<BonusPoint> userSign();

        Observable<UploadAvatar> uploadAvatar(String image);

        Observable<UserBalance> getUserBalance();

        Observable<SignStatus> signStatus();
    }
}
