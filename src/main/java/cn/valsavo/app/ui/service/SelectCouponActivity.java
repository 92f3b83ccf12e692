/*
 * Lists the coupons for the id passed in the intent and lets the user pick one or none. initView
 * wires up the header, swipe-refresh and adapter, then asks SelectCouponPresenter for the list.
 * The results return through onSuccess and onFailure, and onRefresh repeats the request. The
 * choice is shared in two ways: the coupon id is stored under "selectedCoupon" in SharePrefUtils,
 * which onSuccess reads to pre-mark a row, and a CouponEvent is posted on the Bus before the
 * activity finishes.
 */
package cn.valsavo.app.ui.service;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.SelectCouponAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Coupon;
import cn.valsavo.app.event.CouponEvent;
import cn.valsavo.app.injection.component.DaggerSelectCouponComponent;
import cn.valsavo.app.injection.module.SelectCouponPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;

public class SelectCouponActivity extends BaseActivity implements SelectCouponContract.View, SwipeRefreshLayout.OnRefreshListener {
    @Bind(R.id.coupon_header)
    HeaderLayout mCouponHeader;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    @Inject
    SelectCouponPresenter mSelectCouponPresenter;
    private SelectCouponAdapter mQuickAdapter;
    /**
     * Backing list given to the adapter when it is created; later loads replace the adapter's data
     * through setNewData instead of refilling this list.
     */
    private List<Coupon> list = new ArrayList<>();
    @Inject
    Bus mBus;
    @Inject
    SharePrefUtils mSharePrefUtils;
    /**
     * The intent extra "id", passed unchanged to every getCouponList call; it is null if the extra
     * is absent.
     */
    private String id;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_select_coupon;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerSelectCouponComponent.builder()
                .selectCouponPresenterModule(new SelectCouponPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build()
                .inject(this);

    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        id =getIntent().getStringExtra("id");
        mCouponHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Adds a 4-pixel gap above every row.
                outRect.top = 4;
            }
        });
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        mQuickAdapter = new SelectCouponAdapter(list);
        mQuickAdapter.openLoadAnimation();
        // The adapter shows this view while it has no rows; it is inflated against the list's
        // parent for layout parameters but not attached to it.
        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // Row 0 is the zero-price entry that onSuccess inserts, so tapping it stores "0",
                // which onSuccess later reads as no coupon; any other row stores its coupon id.
                // The tapped Coupon is posted either way, so for row 0 listeners receive that
                // inserted entry.
                if (i != 0) {
                    mSharePrefUtils.putString("selectedCoupon", mQuickAdapter.getData().get(i).getId());
                } else {
                    mSharePrefUtils.putString("selectedCoupon", "0");
                }
                mBus.post(new CouponEvent(mQuickAdapter.getData().get(i)));
                AppManager.getInstance().finishActivity();
            }
        });
        // When offline the presenter throws before any request, so the empty layout shows the
        // no-network text in place of the list.
        try {
            mSelectCouponPresenter.getCouponList(id);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }

    }

    /**
     * Shows the error text in the empty layout and hides the list; the adapter keeps whatever data
     * it already had.
     */
    @Override
    public void onFailure() {
        mLinearLayout.setVisibility(View.VISIBLE);
        mTextView.setText(getString(R.string.error_txt));
        mSwipeRefreshLayout.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(List<Coupon> couponList) {
        // An empty result shows the no-data text and hides the list; the empty list is also handed
        // to the adapter with load-more switched off.
        if (couponList.size() == 0) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_data_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mQuickAdapter.notifyDataChangedAfterLoadMore(couponList, false);
        } else {
            // A non-empty result gets an extra first row priced "0" that stands for using no
            // coupon; the click handler stores "0" when it is tapped.
            Coupon coupon = new Coupon();
            coupon.setPrice(String.valueOf(0));
            coupon.setTitle("不使用优惠券");
            // No stored choice, or a stored "0", marks the extra row. Otherwise the coupon whose
            // id equals the stored value is marked: a stored "12" marks the coupon with id "12",
            // and if no id matches, no row is marked.
            if (mSharePrefUtils.getString("selectedCoupon") == null || "0".equals(mSharePrefUtils.getString("selectedCoupon"))) {
                coupon.setSelected(true);
            } else {
                coupon.setSelected(false);
                Observable.from(couponList).filter(new Func1<Coupon, Boolean>() {
                    @Override
                    public Boolean call(Coupon coupon) {
                        return (mSharePrefUtils.getString("selectedCoupon")).equals(coupon.getId());
                    }
                }).subscribe(new Action1<Coupon>() {
                    @Override
                    public void call(Coupon coupon) {
                        coupon.setSelected(true);
                    }
                });
            }
            // Inserting at index 0 shifts every coupon down by one in the presenter's list, so the
            // click handler's position i maps directly into getData().
            couponList.add(0, coupon);
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);
            // Stops the pull-to-refresh spinner that onRefresh started once the new list is shown.
            mSwipeRefreshLayout.setRefreshing(false);
            mQuickAdapter.setNewData(couponList);
        }
    }

    /**
     * Reloads with the same id. On success the adapter data is replaced rather than appended, and
     * when offline the same no-network view as in initView is shown.
     */
    @Override
    public void onRefresh() {
        try {
            mSelectCouponPresenter.getCouponList(id);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }

    }
}
