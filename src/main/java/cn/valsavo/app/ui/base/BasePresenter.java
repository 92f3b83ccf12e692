package cn.valsavo.app.ui.base;

/**
 * Function : Mvp 的 P层
 *
 */
public class BasePresenter<E, T> {
    /**
     * Both fields are public and unset here; subclasses assign them, as SecondKillPresenter does
     * in its constructor.
     */
    public E mModel;
    public T mView;
}
