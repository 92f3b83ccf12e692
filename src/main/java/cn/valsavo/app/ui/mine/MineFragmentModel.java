/*
 * Builds the signed requests for the "mine" screen's four server calls. Each call reads uid and
 * token from SharePrefUtils and wraps a payload carrying the uid in a ParametersWrapper with the
 * current time. It signs a string made of an action name, that time, the uid and the token. The
 * API Observable is then composed with RxUtils.rxSchudlers and flat-mapped through HttpResultFunc.
 * The avatar upload first shrinks the image file to a fixed 200×200 bitmap and sends it as Base64
 * JPEG text.
 */
package cn.valsavo.app.ui.mine;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

import cn.valsavo.app.data.api.ApiService;
import cn.valsavo.app.data.api.HttpResultFunc;
import cn.valsavo.app.data.api.ParametersWrapper;
import cn.valsavo.app.data.model.LogoutBean;
import cn.valsavo.app.data.model.UploadPortrait;
import cn.valsavo.app.entity.BonusPoint;
import cn.valsavo.app.entity.SignStatus;
import cn.valsavo.app.entity.UploadAvatar;
import cn.valsavo.app.entity.UserBalance;
import cn.valsavo.app.util.EncryptionUtils;
import cn.valsavo.app.util.RxUtils;
import cn.valsavo.app.util.SharePrefUtils;

import java.io.ByteArrayOutputStream;

import javax.inject.Inject;

import rx.Observable;

public class MineFragmentModel implements MineFragmentContract.Model {
    /**
     * Both fields are set once by the injected constructor and only read afterwards.
     */
    SharePrefUtils mSharePrefUtils;
    ApiService mApiService;

    @Inject
    public MineFragmentModel(ApiService apiService, SharePrefUtils sharePrefUtils) {
        mApiService = apiService;
        mSharePrefUtils = sharePrefUtils;
    }

    /**
     * The time is read once, so the value that is signed and the value sent in the wrapper always
     * agree. The token enters only the signed string and is never placed in the wrapper itself.
     */
    @Override
    public Observable<BonusPoint> userSign() {
        LogoutBean logoutinfo = new LogoutBean();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        logoutinfo.setUid(uid);
        ParametersWrapper<LogoutBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder paramsJoin = new StringBuilder();
        // For time 1000, uid "7" and token "abc", the string before encryption is
        // "signin10007abc".
        paramsJoin.append("signin").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(paramsJoin.toString()));
        parametersWrapper.setT(logoutinfo);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.userSign(parametersWrapper)
                .compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<>());
    }

    /**
     * Same shape as userSign, differing only in the "signinstatus" prefix and the ApiService
     * endpoint.
     */
    @Override
    public Observable<SignStatus> signStatus() {
        LogoutBean logoutinfo = new LogoutBean();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        logoutinfo.setUid(uid);
        ParametersWrapper<LogoutBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder paramsJoin = new StringBuilder();
        paramsJoin.append("signinstatus").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(paramsJoin.toString()));
        parametersWrapper.setT(logoutinfo);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.signStatus(parametersWrapper)
                .compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<>());
    }

    @Override
    public Observable<UploadAvatar> uploadAvatar(String cameraImage) {
        // Treats cameraImage as a file path and decodes it down to exactly 200×200 before
        // encoding.
        Bitmap photo = convertToBitmap(cameraImage, 200, 200);
        // A file that cannot be decoded yields an error Observable instead of a thrown exception,
        // so the failure travels down the same stream the Presenter subscribes to.
        if (photo == null) {
            return Observable.error(new IllegalArgumentException("Cannot decode image: " + cameraImage));
        }
        String imageContent = getBase64(photo);
        UploadPortrait uploadportraitinfo = new UploadPortrait();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        uploadportraitinfo.setUid(uid);
        uploadportraitinfo.setImages(imageContent);
        ParametersWrapper<UploadPortrait> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        // Plain concatenation here gives the same kind of string the other methods build with
        // StringBuilder, using the "uploadpic" prefix.
        String paramsJoin = "uploadpic" +
                time +
                uid +
                token;
        parametersWrapper.setSign(EncryptionUtils.encrypt(paramsJoin));
        parametersWrapper.setT(uploadportraitinfo);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.uploadAvatar(parametersWrapper)
                .compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<>());
    }

    /**
     * Same signing pattern with the "getmymoney" prefix, sent to the getUserMoney endpoint.
     */
    @Override
    public Observable<UserBalance> getUserBalance() {
        LogoutBean logoutinfo = new LogoutBean();
        String uid = mSharePrefUtils.getString("uid");
        String token = mSharePrefUtils.getString("token");
        logoutinfo.setUid(uid);
        ParametersWrapper<LogoutBean> parametersWrapper = new ParametersWrapper<>();
        long time = System.currentTimeMillis();
        StringBuilder paramsJoin = new StringBuilder();
        paramsJoin.append("getmymoney").append(time).append(uid).append(token);

        parametersWrapper.setSign(EncryptionUtils.encrypt(paramsJoin.toString()));
        parametersWrapper.setT(logoutinfo);
        parametersWrapper.setTime(time);
        parametersWrapper.setUid(uid);
        return mApiService.getUserMoney(parametersWrapper)
                .compose(RxUtils.rxSchudlers()).flatMap(new HttpResultFunc<>());
    }

    /**
     * 获取base64 编码
     *
     * @param bitmap
     * @return
     */
    public String getBase64(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
        byte[] imageBytes = baos.toByteArray();
        String base64 = Base64.encodeToString(imageBytes, Base64.DEFAULT);
        return base64;
    }

    /**
     * 内存溢出处理
     *
     * @param photoPath
     * @param widthLimit
     * @param heightLimit
     * @return
     */
    public Bitmap convertToBitmap(String photoPath, int widthLimit, int heightLimit) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // Bounds-only decoding fills outWidth and outHeight without allocating pixel memory.
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        BitmapFactory.decodeFile(photoPath, options);
        int width = options.outWidth;
        int height = options.outHeight;
        float widthScale = 0;
        float heightScale = 0;
        // When the image already fits, both scales stay 0, so inSampleSize becomes 0, which
        // BitmapFactory treats as full size. For example, 1000×600 with 200×200 limits gives 5.0
        // and 3.0; the larger, 5.0, wins.
        if (width > widthLimit || height > heightLimit) {
            widthScale = (float) width / widthLimit;
            heightScale = (float) height / heightLimit;
        }
        options.inJustDecodeBounds = false;
        float scale = Math.max(widthScale, heightScale);
        // The cast truncates, so a scale of 1.6 becomes 1 and images less than twice the limit are
        // decoded at full size.
        options.inSampleSize = (int) scale;

        Bitmap decoded = BitmapFactory.decodeFile(photoPath, options);
        if (decoded == null) {
            return null;
        }
        // Up- or down-scales the decoded bitmap with filtering so the result always matches the
        // limits.
        return Bitmap.createScaledBitmap(decoded, widthLimit, heightLimit, true);
    }
}
