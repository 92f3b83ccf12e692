/*
 * Screen where a user rates a technician for an order and adds a text review. initView reads the
 * order id, technician id, technician name and picture URL from the launching Intent, then shows
 * the name and a circle-cropped avatar. Tapping the comment button turns the checked radio button
 * into a score and hands it, both ids and the typed text to the presenter that
 * setUpActivityComponent injects. On success the presenter calls onCommentSuccess, which returns
 * to OrderActivity.
 */
package cn.valsavo.app.ui.mine.order;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.injection.component.mine.DaggerUserCommentComponent;
import cn.valsavo.app.injection.module.mine.UserCommentPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.squareup.picasso.Picasso;

import javax.inject.Inject;

/**
 * 用户评价
 */

public class UserCommentActivity extends BaseActivity implements UserCommentContract.View {

    /**
     * Set by the Dagger component in setUpActivityComponent and null until then, so onClick
     * depends on that having run first.
     */
    @Inject
    UserCommentPresenter mUserCommentPresenter;
    @Bind(R.id.user_comment_header)
    HeaderLayout mUserCommentHeader;
    @Bind(R.id.avatar)
    ImageView mAvatar;
    @Bind(R.id.name)
    TextView mName;
    @Bind(R.id.best_rb)
    RadioButton mBestRb;
    @Bind(R.id.better_rb)
    RadioButton mBetterRb;
    @Bind(R.id.worst_rb)
    RadioButton mWorstRb;
    @Bind(R.id.comment_group)
    RadioGroup mCommentGroup;
    @Bind(R.id.content)
    EditText mContent;
    @Bind(R.id.comment)
    Button mComment;
    /**
     * Both ids are kept from the Intent for onClick, which sends technicianId as the did argument
     * and id as the orderid argument.
     */
    private String technicianId;
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_user_comment;
    }

    @Override
    protected void setUpActivityComponent() {
        // Passes this activity into the module and the app-wide component into the builder, then
        // injects this activity's fields, including mUserCommentPresenter.
        DaggerUserCommentComponent.builder()
                .userCommentPresenterModule(new UserCommentPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mUserCommentHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        // getStringExtra returns null for a missing extra, so an absent id, technician or picture
        // arrives here as null.
        id = getIntent().getStringExtra("id");
        technicianId = getIntent().getStringExtra("technicianId");
        String technicianName = getIntent().getStringExtra("technician");
        String avatar = getIntent().getStringExtra("pic");
        Picasso.with(this).load(avatar).transform(new CircleTransfrom()).into(mAvatar);
        mName.setText(technicianName);
    }

    @Override
    public void onCommentSuccess(Code data) {
        showToast("评价成功");
        Intent intent = new Intent(this, OrderActivity.class);
        // With FLAG_ACTIVITY_CLEAR_TOP, an OrderActivity already in the task is brought forward
        // and the activities above it, this one included, are finished, so no second copy is
        // stacked.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        openActivity(intent);
    }

    @Override
    public void onFailure() {

    }

    @OnClick(R.id.comment)
    public void onClick() {
        // getCheckedRadioButtonId returns -1 when nothing is checked, which falls to the else
        // branch, so a toast appears and nothing is sent. The mapping is best_rb to 1, better_rb
        // to 2 and worst_rb to 3.
        int selectId = mCommentGroup.getCheckedRadioButtonId();
        int score;
        if (selectId == R.id.best_rb) {
            score = 1;
        } else if (selectId == R.id.better_rb) {
            score = 2;
        } else if (selectId == R.id.worst_rb) {
            score = 3;
        } else {
            showToast("请先选择评价");
            return;
        }
        try {
            // The last argument, 1, becomes the review's types field. The exception is thrown
            // before any request when the view reports no network, and here it only shows a toast.
            // Failures after sending reach onFailure instead.
            mUserCommentPresenter.userComment(technicianId, score, id, mContent.getText().toString(), 1);
        } catch (NoNetWorkAvailableException e) {
            showToast("当前无网络连接");
        }
    }
}
