package cn.valsavo.app.ui.base;

import rx.Observable;

/**
 * Function : MVP 中 视图的基类,
 * 编写所有View要实现的接口，记得实现基类
 */
public interface BaseView {

    /**
     * Function : 判断是否有网络
     */
    boolean isNetworkAvailable();

    /**
     * Function : 显示加载视图
     */
    void showLoading();

    /**
     * Function : 隐藏进度加载视图
     */
    void hideLoading();

    /**
     * Function : 显示提示框
     */
    void showToast(String msg);

    /**
     * Function : 没登录
     */
    void needLogin();

    /**
     * Function : 给Rx绑定生命周期
     */
    <T> Observable.Transformer<T, T> bind();
}
