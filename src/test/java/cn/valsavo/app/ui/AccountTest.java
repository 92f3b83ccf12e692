package cn.valsavo.app.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import backend.BackendServer;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.JobTest;
import cn.valsavo.app.R;
import cn.valsavo.app.ui.forgotpasswd.ForgotPwdActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.main.MainActivity;
import cn.valsavo.app.ui.mine.setting.SettingActivity;
import cn.valsavo.app.ui.mine.setting.password.ModifyPasswordActivity;
import cn.valsavo.app.ui.signup.RegisterActivity;
import cn.valsavo.app.widget.photopicker.ClipImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.URL;
import java.time.Duration;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;

/** The account: register, login, passwords and logout, and the mine tab of a logged-in user. */
public class AccountTest extends JobTest {

    private static final String[] AVATAR_PERMISSIONS = {Manifest.permission.CAMERA,
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};

    private static Activity click(Activity activity, int id) {
        click(activity.findViewById(id));
        return activity;
    }

    private static void click(View view) {
        view.performClick();
        settle(1000);
    }

    /** The right button of the screen's HeaderLayout. */
    private static void headerRight(Activity activity, int header) {
        click(((ViewGroup) activity.findViewById(header)).getChildAt(1));
    }

    private static MainActivity mineTab() {
        MainActivity main = open(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(3));
        return main;
    }

    private static LoginActivity login(String phone, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.username_et, phone);
        type(login, R.id.password_et, password);
        click(login, R.id.login_btn);
        return login;
    }

    /** Asks the screen for an SMS code and types in the one the stand-in sent. */
    private void requestCode(Activity activity, String phone) {
        type(activity, R.id.phone_et, phone);
        click(activity, R.id.request_code_btn);
        assertEquals("发送成功", lastToast());
        type(activity, R.id.validate_code_et, server.lastSmsCode(phone));
    }

    private static void setNetwork(NetworkInfo network) {
        Context app = RuntimeEnvironment.getApplication();
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(network);
    }

    @Test
    public void loginFromTheMineTabFillsIt() {
        MainActivity main = mineTab();
        assertEquals("未登录", text(main, R.id.nickname));
        Activity login = follow(click(main, R.id.nickname));
        type(login, R.id.username_et, DEMO_PHONE);
        type(login, R.id.password_et, DEMO_PASSWORD);
        click(login, R.id.login_btn);
        assertTrue(login.isFinishing());
        assertEquals("养生达人 黄金会员 300 120 2", text(main, R.id.nickname) + " " + text(main, R.id.level) + " "
                + text(main, R.id.balance) + " " + text(main, R.id.point) + " " + text(main, R.id.coupon));
    }

    @Test
    public void loginChecksItsFieldsThePasswordAndTheNetwork() {
        LoginActivity login = login("", "");
        assertEquals("请输入手机号", lastToast());
        type(login, R.id.username_et, DEMO_PHONE);
        click(login, R.id.login_btn);
        assertEquals("请输入密码", lastToast());
        type(login, R.id.password_et, "654321");
        click(login, R.id.login_btn);
        assertEquals("密码错误", lastToast());
        assertFalse(login.isFinishing());
        setNetwork(null);
        click(login, R.id.login_btn);
        assertEquals(login.getString(R.string.no_network_txt), lastToast());
    }

    @Test
    public void registerWithTheSmsCode() {
        Activity register = follow(click(open(LoginActivity.class), R.id.register_btn));
        assertTrue(register instanceof RegisterActivity);
        requestCode(register, "13900000001");
        type(register, R.id.new_password_et, "abcdef");
        type(register, R.id.confirm_password_et, "abcdef");
        click(register, R.id.register_btn);
        assertEquals("注册成功,请重新登录", lastToast());
        assertTrue(register.isFinishing());
        assertTrue(login("13900000001", "abcdef").isFinishing());
    }

    @Test
    public void theCodeCanBeAskedForAgainAfterTheUserLeftToReadIt() {
        ActivityController<RegisterActivity> controller = Robolectric.buildActivity(RegisterActivity.class).setup();
        requestCode(controller.get(), "13900000003");
        TextView button = controller.get().findViewById(R.id.request_code_btn);
        assertFalse(button.isEnabled());
        // The user reads the SMS in another app and comes back.
        controller.pause().stop().restart().start().resume();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(60));
        assertTrue(button.isEnabled());
        assertEquals("再次获取", button.getText().toString());
    }

    @Test
    public void registerChecksItsFieldsAndTheCode() {
        RegisterActivity register = open(RegisterActivity.class);
        click(register, R.id.request_code_btn);
        assertEquals("请输入手机号", lastToast());
        type(register, R.id.phone_et, "13900000002");
        type(register, R.id.new_password_et, "abcdef");
        type(register, R.id.confirm_password_et, "abcdeg");
        click(register, R.id.register_btn);
        assertEquals("新密码与确认密码不一致", lastToast());
        type(register, R.id.confirm_password_et, "abcdef");
        type(register, R.id.validate_code_et, "000000");
        click(register, R.id.register_btn);
        assertEquals("验证码错误", lastToast());
        assertFalse(register.isFinishing());
    }

    @Test
    public void forgottenPasswordIsReset() {
        Activity forgot = follow(click(open(LoginActivity.class), R.id.forgot_password));
        assertTrue(forgot instanceof ForgotPwdActivity);
        requestCode(forgot, DEMO_PHONE);
        type(forgot, R.id.modify_password_et, "112233");
        type(forgot, R.id.confirm_password_et, "112233");
        click(forgot, R.id.modify_btn);
        assertEquals("密码重置成功", lastToast());
        assertTrue(forgot.isFinishing());
        login(DEMO_PHONE, DEMO_PASSWORD);
        assertEquals("密码错误", lastToast());
        assertTrue(login(DEMO_PHONE, "112233").isFinishing());
    }

    @Test
    public void passwordIsChangedFromTheSettings() {
        loginAsDemo();
        MainActivity main = mineTab();
        headerRight(main, R.id.setting_header);
        Activity modify = follow(click(follow(main), R.id.modify_password));
        assertTrue(modify instanceof ModifyPasswordActivity);
        requestCode(modify, DEMO_PHONE);
        type(modify, R.id.modify_password_et, "445566");
        type(modify, R.id.confirm_password_et, "445566");
        click(modify, R.id.modify_btn);
        assertEquals("请重新登录", lastToast());
        assertTrue(follow(modify) instanceof LoginActivity);
        assertTrue(login(DEMO_PHONE, "445566").isFinishing());
    }

    @Test
    public void logoutFromTheSettingsLeadsToLogin() {
        loginAsDemo();
        SettingActivity setting = open(SettingActivity.class);
        Activity login = follow(click(setting, R.id.exit_btn));
        assertTrue(login instanceof LoginActivity);
        assertTrue(setting.isFinishing());
        // The login screen that logout opened leads back to the main screen.
        type(login, R.id.username_et, DEMO_PHONE);
        type(login, R.id.password_et, DEMO_PASSWORD);
        click(login, R.id.login_btn);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void dailySignInAddsPoints() {
        loginAsDemo();
        MainActivity main = mineTab();
        assertTrue(main.findViewById(R.id.sign).isEnabled());
        click(main, R.id.sign);
        assertEquals("已签到,积分+5", lastToast());
        assertEquals("125", text(main, R.id.point));
        assertFalse(main.findViewById(R.id.sign).isEnabled());
        // Started again the same day: the server knows of the sign-in and the new total.
        MainActivity again = mineTab();
        assertEquals("已签到 125", text(again, R.id.sign) + " " + text(again, R.id.point));
    }

    @Test
    public void signInWithoutNetworkOrSessionFails() throws Exception {
        loginAsDemo();
        MainActivity main = mineTab();
        NetworkInfo network = ((ConnectivityManager) main.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        setNetwork(null);
        click(main, R.id.sign);
        assertEquals(main.getString(R.string.no_net_txt), lastToast());
        setNetwork(network);
        // The server restarts and has forgotten the session: its "001" leads to the login screen.
        server.stop();
        server = BackendServer.start(Uri.parse(main.getString(R.string.base_url)).getPort());
        click(main, R.id.sign);
        assertEquals("请先登录", lastToast());
        assertTrue(follow(main) instanceof LoginActivity);
    }

    /** Taps the portrait and answers the system's permission request as the user chooses. */
    private static void portrait(MainActivity main, boolean allow) {
        click(main, R.id.portrait);
        IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, request.intent.getAction());
        if (allow) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(AVATAR_PERMISSIONS);
        }
        int answer = allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, AVATAR_PERMISSIONS)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[]{answer, answer, answer}));
    }

    /**
     * The device's media scanner, which the platform asks about the file:// camera output of an
     * app of this target SDK: the file stays where it is.
     */
    public static class MediaScanner extends ContentProvider {
        @Override public Bundle call(String method, String path, Bundle extras) {
            Bundle reply = new Bundle();
            reply.putParcelable(Intent.EXTRA_STREAM, Uri.fromFile(new File(path)));
            return reply;
        }
        @Override public boolean onCreate() { return true; }
        @Override public Cursor query(Uri uri, String[] columns, String where, String[] args, String order) { return null; }
        @Override public String getType(Uri uri) { return null; }
        @Override public Uri insert(Uri uri, ContentValues values) { return null; }
        @Override public int delete(Uri uri, String where, String[] args) { return 0; }
        @Override public int update(Uri uri, ContentValues values, String where, String[] args) { return 0; }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avatarIsPhotographedCroppedAndUploadedOncePermitted() throws Exception {
        Robolectric.setupContentProvider(MediaScanner.class, MediaStore.AUTHORITY);
        loginAsDemo();
        MainActivity main = mineTab();
        portrait(main, false);
        assertEquals("不允许使用这些权限的话将无法编辑头像", lastToast());
        assertNull(shadowOf(main).getNextStartedActivityForResult());
        portrait(main, true);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_photograph));
        IntentForResult camera = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The camera saves a 400x300 photo where it was asked to.
        String photo = ((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath();
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(main).receiveResult(camera.intent, Activity.RESULT_OK, null);
        IntentForResult crop = shadowOf(main).getNextStartedActivityForResult();
        ClipImageActivity clip = Robolectric.buildActivity(ClipImageActivity.class, crop.intent).setup().get();
        ViewGroup screen = (ViewGroup) ((ViewGroup) clip.findViewById(android.R.id.content)).getChildAt(0);
        ((ViewGroup) screen.getChildAt(1)).getChildAt(1).performClick(); // 确定
        shadowOf(main).receiveResult(crop.intent, shadowOf(clip).getResultCode(), shadowOf(clip).getResultIntent());
        settle(1000);
        // The server now serves the new avatar, scaled to 200x200.
        String avatar = AppApplication.get(main).getAppComponent().getSharePrefUtils().getString("avatar");
        try (InputStream in = new URL(avatar).openStream()) {
            Bitmap uploaded = BitmapFactory.decodeStream(in);
            assertEquals("200x200", uploaded.getWidth() + "x" + uploaded.getHeight());
        }
        // Granted once, the options show at once; a picture from the gallery goes to the crop screen.
        click(main, R.id.portrait);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_select));
        IntentForResult gallery = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(main).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(new File(photo))));
        assertEquals(photo, shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("path"));
    }

    @Test
    public void personalInformationIsEdited() {
        loginAsDemo();
        Activity info = follow(click(mineTab(), R.id.person_info));
        assertEquals("张明", text(info, R.id.name));
        headerRight(info, R.id.personal_info_header);
        Activity edit = follow(info);
        assertEquals("北京市朝阳区建国路88号", text(edit, R.id.address));
        type(edit, R.id.nickname, "");
        headerRight(edit, R.id.personal_info_edit_header);
        assertEquals("昵称不能为空", lastToast());
        type(edit, R.id.nickname, "小明");
        type(edit, R.id.name, "李华");
        headerRight(edit, R.id.personal_info_edit_header);
        assertTrue(edit.isFinishing());
        assertEquals("小明 李华", text(info, R.id.nickname) + " " + text(info, R.id.name));
    }
}
