package cn.valsavo.app.ui.base;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.util.AppManager;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Function : Activity 基类：布局、ButterKnife、Activity 栈、注入和 BaseView 的通用实现
 */
public abstract class BaseActivity extends AppCompatActivity implements BaseView {

    /**
     * Emits once when the activity is destroyed; bind() ends subscriptions there.
     */
    private final PublishSubject<Void> mDestroyed = PublishSubject.create();

    private SweetAlertDialog mLoadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The order matters. The layout must be set before ButterKnife looks up views, and the
        // component must be set up before initView so subclasses see injected fields.
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        // Registered here and removed again in onDestroy.
        AppManager.getInstance().addActivity(this);
        setUpActivityComponent();
        initView(savedInstanceState);
    }

    protected abstract int getLayoutId();

    protected abstract void setUpActivityComponent();

    protected abstract void initView(Bundle savedInstanceState);

    public void openActivity(Class<?> cls) {
        openActivity(cls, null);
    }

    /**
     * A null bundle starts the activity with no extras.
     */
    public void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
    }

    public void openActivity(Context context, Class<?> cls) {
        startActivity(new Intent(context, cls));
    }

    public void openActivity(Intent intent) {
        startActivity(intent);
    }

    @Override
    public boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void showLoading() {
        // Built once and reused; it cannot be cancelled, so it stays until hideLoading().
        if (mLoadingDialog == null) {
            mLoadingDialog = new SweetAlertDialog(this, SweetAlertDialog.PROGRESS_TYPE).setTitleText("加载中...");
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        // Repeated calls, or calls without showLoading(), do nothing.
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void needLogin() {
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public <T> Observable.Transformer<T, T> bind() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // When mDestroyed emits, takeUntil unsubscribes from the source and completes
                // downstream.
                return observable.takeUntil(mDestroyed);
            }
        };
    }

    @Override
    protected void onDestroy() {
        // Emitted first, so subscriptions end before the views are unbound below.
        mDestroyed.onNext(null);
        // Dismissed here so the dialog does not outlive the activity's window.
        hideLoading();
        AppManager.getInstance().removeActivity(this);
        ButterKnife.unbind(this);
        super.onDestroy();
    }
}
