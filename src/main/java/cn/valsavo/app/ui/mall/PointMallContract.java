/*
 * Connects the points mall's view, model and presenter. The model returns observables for a page
 * of items and for redeeming one item; the presenter methods start those requests and may throw
 * NoNetWorkAvailableException at once; the view receives the outcomes.
 */
package cn.valsavo.app.ui.mall;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Point;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import java.util.List;

import rx.Observable;

/**
 * 积分商城契约类
 */
public interface PointMallContract {

    interface View extends BaseView {
        void onFailure();

        void onSuccess(Code code);

        void onExchangeFailure();

        /**
         * The two onSuccess overloads differ by argument type: Code for a redeem, a List of Point
         * for a page.
         */
        void onSuccess(List<Point> points);
    }

    interface Model extends BaseModel {

        Observable<List<Point>> pointList(int page);

        Observable<Code> exchangePoint(String id);
    }

    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void exchangePoint(String id) throws NoNetWorkAvailableException;

        public abstract void pointList(int page) throws NoNetWorkAvailableException;
    }

}
