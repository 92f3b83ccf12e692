/*
 * Shows the user's account page (nickname, level, avatar, balance, points, coupons) and routes
 * taps to other screens. setUpFragmentComponent injects the presenter, preferences and bus.
 * initView then registers on the bus, fills the views from SharePrefUtils and, when logged in,
 * asks the presenter for sign status and balance. Those answers come back through the
 * MineFragmentContract.View callbacks and are also written to preferences. LoginEvent or
 * UpdateEvent repeats the refresh. Avatar editing passes a permission check, then camera or
 * gallery, a crop screen and an upload, chained by request codes 100, 101 and 102.
 */
package cn.valsavo.app.ui.mine;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.BonusPoint;
import cn.valsavo.app.entity.SignStatus;
import cn.valsavo.app.entity.UploadAvatar;
import cn.valsavo.app.entity.UserBalance;
import cn.valsavo.app.event.LoginEvent;
import cn.valsavo.app.event.UpdateEvent;
import cn.valsavo.app.injection.component.mine.DaggerMineFragmentComponent;
import cn.valsavo.app.injection.module.mine.MineFragmentPresenterModule;
import cn.valsavo.app.ui.base.BaseFragment;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.mine.account.AccountDetailActivity;
import cn.valsavo.app.ui.mine.answer.AnswerListActivity;
import cn.valsavo.app.ui.mine.charge.ChargeActivity;
import cn.valsavo.app.ui.mine.comment.CommentActivity;
import cn.valsavo.app.ui.mine.coupon.MyCouponActivity;
import cn.valsavo.app.ui.mine.info.PersonalInfoActivity;
import cn.valsavo.app.ui.mine.order.OrderActivity;
import cn.valsavo.app.ui.mine.point.PointDetailActivity;
import cn.valsavo.app.ui.mine.seckill.MySecKillActivity;
import cn.valsavo.app.ui.mine.setting.SettingActivity;
import cn.valsavo.app.util.ScreenUtils;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.photopicker.ClipImageActivity;
import cn.valsavo.app.widget.photopicker.QuickOptionDialog;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.squareup.otto.Bus;
import com.squareup.otto.Subscribe;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.math.BigInteger;
import java.util.Date;

import javax.inject.Inject;

import permissions.dispatcher.NeedsPermission;
import permissions.dispatcher.OnNeverAskAgain;
import permissions.dispatcher.OnPermissionDenied;
import permissions.dispatcher.OnShowRationale;
import permissions.dispatcher.PermissionRequest;
import permissions.dispatcher.RuntimePermissions;

@RuntimePermissions
public class MineFragment extends BaseFragment implements MineFragmentContract.View {

    @Bind(R.id.setting_header)
    HeaderLayout mHeaderLayout;
    @Bind(R.id.account_ll)
    LinearLayout mAccountLl;
    @Bind(R.id.point_ll)
    LinearLayout mPointLl;
    @Bind(R.id.coupon_ll)
    LinearLayout mCouponLl;
    @Bind(R.id.sign)
    Button mSign;
    @Bind(R.id.nickname)
    TextView mNickname;
    @Bind(R.id.level)
    TextView mLevel;
    @Bind(R.id.balance)
    TextView mBalance;
    @Bind(R.id.point)
    TextView mPoint;
    @Bind(R.id.coupon)
    TextView mCoupon;
    @Bind(R.id.person_info)
    LinearLayout mPersonInfo;
    @Bind(R.id.my_order)
    LinearLayout mMyOrder;
    @Bind(R.id.my_comment)
    LinearLayout mMyComment;
    @Bind(R.id.my_second_kill)
    LinearLayout mMySecondKill;
    @Bind(R.id.my_answer)
    LinearLayout mMyAnswer;
    @Bind(R.id.charge)
    LinearLayout mCharge;
    @Bind(R.id.portrait)
    ImageView mPortrait;
    /**
     * These three stay null until setUpFragmentComponent runs, and initView, the callbacks and
     * onClick all read them.
     */
    @Inject
    MineFragmentPresenter mMineFragmentPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Inject
    Bus mBus;
    /**
     * Replaced by a new dialog on every portraitEdit call.
     */
    private QuickOptionDialog mDialog;
    /**
     * File name chosen when a photo option is tapped. It must survive until onActivityResult,
     * because case 100 rebuilds the camera output path from it and cases 100 and 101 both pass it
     * on as avatarName.
     */
    private String mAvatar;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine;
    }

    @Override
    protected void setUpFragmentComponent() {
        // The module receives this fragment as the contract view, so presenter results come back
        // through the callbacks in this class. The app component is taken from the application
        // that owns the host activity.
        DaggerMineFragmentComponent.builder()
                .mineFragmentPresenterModule(new MineFragmentPresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView() {
        // Registered here and unregistered in onDestroyView, so updateMoney and loginSuccess only
        // run while the views are bound.
        mBus.register(this);
        mHeaderLayout.setOnRightBtnClickListener(new HeaderLayout.OnRightClickListener() {
            @Override
            public void onRightClick() {
                getActivity().startActivity(new Intent(getActivity(), SettingActivity.class));
            }
        });
        // The views are filled from stored values first, so the page shows the last known data
        // before any answer from the presenter.
        initLogin();
        if (mSharePrefUtils.getBoolean("login_status")) {
            // If signStatus throws NoNetWorkAvailableException, a no-network toast is shown and
            // the balance request below still runs.
            try {
                mMineFragmentPresenter.signStatus();
            } catch (NoNetWorkAvailableException e) {
                showToast(getString(R.string.no_net_txt));
            }
            // Called directly with null, which works because updateMoney never reads its event.
            updateMoney(null);
        }
    }

    /**
     * Bus subscriber for UpdateEvent that is also called directly. Either way it asks the
     * presenter for the balance, which arrives in onBalance.
     */
    @Subscribe
    public void updateMoney(UpdateEvent event) {
        try {
            mMineFragmentPresenter.onBalance();
        } catch (NoNetWorkAvailableException e) {
            showToast(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onBalance(UserBalance data) {
        // Values are stored before they are shown, so initLogin can redisplay them later without a
        // request. The TextViews then read back what was just stored.
        mSharePrefUtils.putString("balance", data.getBalance());
        mSharePrefUtils.putString("point", data.getIntegral());
        mSharePrefUtils.putString("coupon", data.getCouponstotal());
        mBalance.setText(mSharePrefUtils.getString("balance"));
        mPoint.setText(mSharePrefUtils.getString("point"));
        mCoupon.setText(mSharePrefUtils.getString("coupon"));
    }

    @Override
    public void onFailure() {

    }

    @Override
    public void onSuccess(BonusPoint point) {
        showToast("已签到,积分+" + point.getIntegral());
        // The new total comes from the number on screen, not from preferences. Both strings must
        // be plain integers or the BigInteger constructor throws; for example, shown "120" plus
        // awarded "5" gives 125, returned through longValue.
        String temp = String.valueOf(new BigInteger(mPoint.getText().toString()).add(new BigInteger(point.getIntegral())).longValue());
        // Stored so that initLogin shows the new total when the view is rebuilt.
        mSharePrefUtils.putString("point", temp);
        mPoint.setText(temp);
        // Disabling the button blocks a second sign request until onSignStatusSuccess enables it
        // again.
        mSign.setText("已签到");
        mSign.setEnabled(false);
    }

    @Override
    public void onSignStatusFailure() {

    }

    @Override
    public void onSignStatusSuccess(SignStatus status) {
        // Status 0 shows the button as already signed and disables it; any other value enables
        // signing.
        if (status.getStatus() == 0) {
            mSign.setText("已签到");
            mSign.setEnabled(false);
        } else {
            mSign.setText("签到");
            mSign.setEnabled(true);
        }
    }

    @OnClick({R.id.charge, R.id.portrait, R.id.sign, R.id.account_ll, R.id.account_detail, R.id.point_ll, R.id.my_point_record, R.id.coupon_ll, R.id.my_coupon, R.id.person_info, R.id.my_order, R.id.my_comment, R.id.my_second_kill, R.id.my_answer})
    public void onClick(View view) {
        // Every listed id is gated on login_status: while logged out, any of these taps opens
        // LoginActivity instead of its own target.
        if (!mSharePrefUtils.getBoolean("login_status")) {
            startActivity(new Intent(getActivity(), LoginActivity.class));
        } else {
            switch (view.getId()) {
                case R.id.charge:
                    startActivity(new Intent(getActivity(), ChargeActivity.class));
                    break;
                case R.id.portrait:
                    // Goes through the dispatcher so portraitEdit runs only with the permissions
                    // granted; otherwise the rationale, denied or never-ask handlers run.
                    MineFragmentPermissionsDispatcher.portraitEditWithCheck(this);
                    break;
                case R.id.sign:
                    try {
                        // The result arrives in onSuccess, which adds the awarded points and
                        // disables this button.
                        mMineFragmentPresenter.userSign();
                    } catch (NoNetWorkAvailableException e) {
                        showToast(getString(R.string.no_net_txt));
                    }
                    break;
                case R.id.account_ll:
                // Each summary block and its detail entry open the same screen, as do the point
                // and coupon pairs below.
                case R.id.account_detail:
                    startActivity(new Intent(getActivity(), AccountDetailActivity.class));
                    break;
                case R.id.point_ll:
                case R.id.my_point_record:
                    startActivity(new Intent(getActivity(), PointDetailActivity.class));
                    break;
                case R.id.coupon_ll:
                case R.id.my_coupon:
                    startActivity(new Intent(getActivity(), MyCouponActivity.class));
                    break;
                case R.id.person_info:
                    startActivity(new Intent(getActivity(), PersonalInfoActivity.class));
                    break;
                case R.id.my_order:
                    startActivity(new Intent(getActivity(), OrderActivity.class));
                    break;
                case R.id.my_comment:
                    startActivity(new Intent(getActivity(), CommentActivity.class));
                    break;
                case R.id.my_second_kill:
                    startActivity(new Intent(getActivity(), MySecKillActivity.class));
                    break;
                case R.id.my_answer:
                    startActivity(new Intent(getActivity(), AnswerListActivity.class));
                    break;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwarding the result lets the dispatcher call portraitEdit or the denied handlers after
        // the system prompt; without it a granted request would do nothing.
        MineFragmentPermissionsDispatcher.onRequestPermissionsResult(this, requestCode, grantResults);
    }

    /**
     * EditPortrait功能
     */
    private void clickQuickOption(View v) {
        // Receives the option view tapped in the quick option dialog; any id other than the two
        // cases is ignored.
        switch (v.getId()) {
            case R.id.tv_photograph:
                // The name is the current epoch milliseconds plus ".jpg", a new file per attempt;
                // the camera writes the photo under that name at the external storage root.
                mAvatar = new Date().getTime() + ".jpg";
                Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
                //指定开启系统相机的Action
                captureIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(new File(
                        Environment.getExternalStorageDirectory(), mAvatar)));
                // Code 100 marks a camera photo. onActivityResult rebuilds the same path from
                // mAvatar rather than reading the returned data.
                startActivityForResult(captureIntent, 100);
                break;
            case R.id.tv_select:
                // A picked image keeps its own path; here mAvatar only names the cropped result.
                mAvatar = new Date().getTime() + ".jpg";
                Intent pickIntent = new Intent(Intent.ACTION_PICK, null);
                pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
                // Code 101 marks a gallery pick, whose content Uri comes back in the result data.
                startActivityForResult(pickIntent, 101);
                break;
        }
    }

    private void initLogin() {
        // Logged-out state: placeholder text that opens login and the default avatar; the number
        // fields are left untouched.
        if (!mSharePrefUtils.getBoolean("login_status")) {
            mNickname.setText("未登录");
            mNickname.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                }
            });
            Picasso.with(getActivity())
                    .load(R.mipmap.ic_default)
                    .transform(new CircleTransfrom())
                    .into(mPortrait);
        } else {
            // Logged-in state reads everything from preferences, so values written by onBalance,
            // onSuccess and uploadSuccess reappear here.
            mNickname.setText(mSharePrefUtils.getString("nickname"));
            mLevel.setText(mSharePrefUtils.getString("level"));
            Picasso.with(getActivity())
                    .load(mSharePrefUtils.getString("avatar"))
                    .transform(new CircleTransfrom())
                    .into(mPortrait);
            mBalance.setText(mSharePrefUtils.getString("balance"));
            mPoint.setText(mSharePrefUtils.getString("point"));
            mCoupon.setText(mSharePrefUtils.getString("coupon"));
        }
    }

    /**
     * Runs after login and repeats the refresh that initView does for a user who is already logged
     * in.
     */
    @Subscribe
    public void loginSuccess(LoginEvent event) {
        initLogin();
        try {
            mMineFragmentPresenter.signStatus();
        } catch (NoNetWorkAvailableException e) {
            showToast(getString(R.string.no_net_txt));
        }
        updateMoney(null);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored for all three codes.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    Intent intent = new Intent(getActivity(), ClipImageActivity.class);
                    intent.putExtra("path", Environment.getExternalStorageDirectory() + "/" + mAvatar);
                    intent.putExtra("avatarName", mAvatar);
                    // The crop screen is started from the activity with code 102; case 102 reads
                    // the cropped file path from its crop_image extra.
                    getActivity().startActivityForResult(intent, 102);
                    break;
                case 101:
                    Intent intent2 = new Intent(getActivity(), ClipImageActivity.class);
                    // data.getData() is the picked image's content Uri, converted to a file path
                    // for the crop screen.
                    intent2.putExtra("path", getImageAbsolutePath(getActivity(), data.getData()));
                    intent2.putExtra("avatarName", mAvatar);
                    getActivity().startActivityForResult(intent2, 102);
                    break;
                case 102:
                    // A null result intent is skipped and nothing is uploaded; a successful upload
                    // continues in uploadSuccess.
                    if (data != null) {
                        String path = data.getStringExtra("crop_image");
                        try {
                            mMineFragmentPresenter.uploadAvatar(path);
                        } catch (NoNetWorkAvailableException e) {
                            showToast("当前无网络连接");
                        }
                    }
                    break;
            }
        }
    }

    @Override
    public void uploadSuccess(UploadAvatar url) {
        // The URL is stored first so initLogin shows the new avatar later. The image is drawn 80
        // dp square, converted to pixels, then cropped to a circle.
        mSharePrefUtils.putString("avatar", url.getHeadpic());
        Picasso.with(getActivity())
                .load(url.getHeadpic())
                .resize(ScreenUtils.dip2px(getActivity(), 80.0F), ScreenUtils.dip2px(getActivity(), 80.0F))
                .transform(new CircleTransfrom())
                .into(mPortrait);
    }

    /**
     * Runs only with all three permissions granted. It builds a cancelable dialog whose option
     * taps go to clickQuickOption.
     */
    @NeedsPermission({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void portraitEdit() {
        mDialog = new QuickOptionDialog(getActivity());
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.setOnQuickOptionformClickListener(new QuickOptionDialog.OnQuickOptionFormClick() {
            @Override
            public void onQuickOptionClick(View v) {
                clickQuickOption(v);
            }
        });
        mDialog.show();
    }

    @OnShowRationale({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showRationaleForPortrait(final PermissionRequest request) {
        // Confirm continues to the system permission prompt through request.proceed; cancel calls
        // request.cancel and closes the dialog.
        new SweetAlertDialog(getActivity(), 3)
                .setTitleText("权限申请")
                .setContentText("编辑头像需要您的摄像头和存储权限")
                .setConfirmText("确定")
                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        request.proceed();
                        sDialog.dismissWithAnimation();
                    }
                })
                .setCancelText("取消")
                .showCancelButton(true)
                .setCancelClickListener(new SweetAlertDialog.OnSweetClickListener() {
                    @Override
                    public void onClick(SweetAlertDialog sDialog) {
                        request.cancel();
                        sDialog.cancel();
                    }
                }).show();
    }

    @OnPermissionDenied({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showDeniedForPortrait() {
        showToast("不允许使用这些权限的话将无法编辑头像");
    }

    /**
     * Shows the same message as the denied handler, and no retry is offered.
     */
    @OnNeverAskAgain({Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE})
    void showNeverAskForPortrait() {
        showToast("不允许使用这些权限的话将无法编辑头像");
    }

    @Override
    protected void onLazyLoad() {


    }

    @Override
    public void onDestroyView() {
        // Unregistering before ButterKnife.unbind keeps bus events from reaching updateMoney or
        // loginSuccess after the view fields are nulled.
        mBus.unregister(this);
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
