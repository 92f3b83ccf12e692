/*
 * Groups the ask-question roles. The model turns a title and content into an Observable of Code,
 * and the view receives onSuccess or onFailure. The abstract presenter holds both through
 * BasePresenter and exposes askQuestion, which may throw when no network is available.
 */
package cn.valsavo.app.ui.question;

import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.ui.base.BaseModel;
import cn.valsavo.app.ui.base.BasePresenter;
import cn.valsavo.app.ui.base.BaseView;

import rx.Observable;

public interface AskQuestionContract {

    //model层 处理业务逻辑
    interface Model extends BaseModel {

        Observable<Code> askQuestion(String title , String content);
    }

    // view层 显示数据
    interface View extends BaseView {

        void onFailure();

        void onSuccess(Code data);
    }

    // Presenter作用：把Model和View“粘”起来,在Presenter中操作model,准备数据,最后通过view显示数据.
    abstract class Presenter extends BasePresenter<Model, View> {

        public abstract void askQuestion(String title, String content) throws NoNetWorkAvailableException;
    }
}
