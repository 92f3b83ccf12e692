package cn.valsavo.app.ui.base;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;

import cn.pedant.SweetAlert.SweetAlertDialog;
import cn.valsavo.app.ui.login.LoginActivity;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * Function : Fragment 基类：布局、ButterKnife、注入、懒加载和 BaseView 的通用实现
 */
public abstract class BaseFragment extends Fragment implements BaseView {

    /**
     * True while the fragment is the page the user sees (set from setUserVisibleHint).
     */
    protected boolean isVisible;

    /**
     * Emits once when the fragment's view is destroyed; bind() ends subscriptions there.
     */
    private final PublishSubject<Void> mDestroyed = PublishSubject.create();

    private SweetAlertDialog mLoadingDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager attaches the returned view itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        ButterKnife.bind(this, view);
        // Injection comes after binding and before initView, so initView sees both views and
        // injected fields.
        setUpFragmentComponent();
        initView();
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isVisible = isVisibleToUser;
        if (isVisibleToUser) {
            onLazyLoad();
        }
    }

    protected abstract int getLayoutId();

    protected abstract void setUpFragmentComponent();

    protected abstract void initView();

    /**
     * Called when the fragment becomes visible, and by subclasses once their views are ready.
     */
    protected abstract void onLazyLoad();

    @Override
    public boolean isNetworkAvailable() {
        // The fragment must be attached; getActivity() is null otherwise.
        ConnectivityManager manager = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    @Override
    public void showLoading() {
        if (mLoadingDialog == null) {
            // The dialog belongs to the host activity and is reused across calls.
            mLoadingDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.PROGRESS_TYPE).setTitleText("加载中...");
            mLoadingDialog.setCancelable(false);
        }
        mLoadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (mLoadingDialog != null && mLoadingDialog.isShowing()) {
            mLoadingDialog.dismiss();
        }
    }

    @Override
    public void showToast(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void needLogin() {
        startActivity(new Intent(getActivity(), LoginActivity.class));
    }

    @Override
    public <T> Observable.Transformer<T, T> bind() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.takeUntil(mDestroyed);
            }
        };
    }

    /**
     * The file path of a picked image: a file uri's path, or the DATA column of a media or
     * media-document uri.
     */
    public String getImageAbsolutePath(Context context, Uri uri) {
        if (uri == null) {
            return null;
        }
        // A file uri already carries the path.
        if ("file".equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (DocumentsContract.isDocumentUri(context, uri)
                && "com.android.providers.media.documents".equals(uri.getAuthority())) {
            // The document id is "type:number"; the part after ':' is the MediaStore image _ID. An
            // id without ':' throws.
            String id = DocumentsContract.getDocumentId(uri).split(":")[1];
            return queryImagePath(context, MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                    MediaStore.Images.Media._ID + "=?", new String[]{id});
        }
        // Other content uris are queried directly. A provider without a DATA column makes
        // getColumnIndexOrThrow throw.
        if ("content".equalsIgnoreCase(uri.getScheme())) {
            return queryImagePath(context, uri, null, null);
        }
        // Any other scheme has no file path.
        return null;
    }

    private String queryImagePath(Context context, Uri uri, String selection, String[] selectionArgs) {
        String[] projection = {MediaStore.Images.Media.DATA};
        // try-with-resources closes the cursor and skips closing when query returns null.
        try (Cursor cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null)) {
            // Only the first row is read.
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA));
            }
        }
        return null;
    }

    @Override
    public void onDestroyView() {
        // Subscriptions end before the view is destroyed and unbound.
        mDestroyed.onNext(null);
        hideLoading();
        super.onDestroyView();
        // The views are unbound only after super.onDestroyView has run.
        ButterKnife.unbind(this);
    }
}
