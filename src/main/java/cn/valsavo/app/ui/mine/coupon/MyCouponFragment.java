/*
 * Shows a paged, pull-to-refresh list of the user's coupons for one status, loading ten items per
 * page through the injected presenter. Page 1 is fetched on first display and on each refresh, and
 * further pages are fetched when the adapter asks for more. The shared page counter links requests
 * to replies: onSuccess and onFailure read it to decide whether to replace or append data. They
 * also use it to decide whether to show the full-screen empty, error or no-network panel in place
 * of the list.
 */
package cn.valsavo.app.ui.mine.coupon;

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
import cn.valsavo.app.adapter.MyCouponAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Coupon;
import cn.valsavo.app.injection.component.mine.DaggerMyCouponComponent;
import cn.valsavo.app.injection.module.mine.MyCouponPresenterModule;
import cn.valsavo.app.ui.base.BaseFragment;

import com.chad.library.adapter.base.BaseQuickAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MyCouponFragment extends BaseFragment implements MyCouponContract.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener{


    /**
     * Set once initView has built the views and adapter, so onLazyLoad never touches views before
     * they exist.
     */
    private boolean isPrepared;
    /**
     * Page of the request most recently sent; it starts at 1, refresh resets it and load-more
     * raises it.
     */
    private int page = 1;
    private int mCurrentCounter = 0;

    @Inject
    MyCouponPresenter mMyCouponPresenter;

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;

    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;

    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;

    @Bind(R.id.textViewMessage)
    TextView mTextView;

    private MyCouponAdapter mQuickAdapter;
    private List<Coupon> mCouponList = new ArrayList<Coupon>();
    private int status;

    /**
     * Stores the status under the "status" argument key, which onCreate reads back, so a fragment
     * made with the plain constructor has no arguments to read.
     */
    public static MyCouponFragment newInstance(int status){
        Bundle args = new Bundle();
        args.putInt("status", status);
        MyCouponFragment orderFragment = new MyCouponFragment();
        orderFragment.setArguments(args);
        return orderFragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        status = getArguments().getInt("status");
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_coupon;
    }

    @Override
    protected void onLazyLoad() {
        // Loads only when the views are ready and the visibility flag is set; initView calls back
        // here so the first load still happens if visibility came first.
        if(!isPrepared || !isVisible){
            return;
        }
        try {
            mMyCouponPresenter.getCoupon(page,status);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    protected void setUpFragmentComponent() {
        DaggerMyCouponComponent.builder().myCouponPresenterModule(new MyCouponPresenterModule(this))
                .appComponent(AppApplication.get(getActivity()).getAppComponent()).build().inject(this);
    }

    @Override
    protected void initView() {
        mSwipeRefreshLayout.setOnRefreshListener(this);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);
        initAdapter();

        // Must be set before calling onLazyLoad, which would otherwise return without loading.
        isPrepared = true;
        onLazyLoad();
    }

    private void initAdapter() {
        mQuickAdapter = new MyCouponAdapter(mCouponList);
        mQuickAdapter.openLoadAnimation();
        View emptyView = getActivity().getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);
        mRecyclerView.setAdapter(mQuickAdapter);
        mCurrentCounter = mQuickAdapter.getData().size();
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more starts enabled with a page size of 10, matching the size the model requests.
        mQuickAdapter.openLoadMore(10, true);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {

            }
        });
    }

    @Override
    public void onRefresh() {
        // Refresh always restarts at the first page, so onSuccess replaces the list instead of
        // appending.
        page = 1;
        try {
            mMyCouponPresenter.getCoupon(page, status);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page advances before the request and is rolled back if the request fails.
        page++;
        try {
            mMyCouponPresenter.getCoupon(page,status);
        } catch (NoNetWorkAvailableException e) {
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }
    }

    @Override
    public void onFailure() {
        // A failed first page has nothing to show, so the error panel replaces the list.
        if(page == 1){
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.error_txt));
        } else {
            // Passing true keeps load-more enabled so the same page can be requested again.
            page--;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Coupon>(), true);
        }
    }

    @Override
    public void onSuccess(List<Coupon> orderList) {
        // An empty page ends paging: on page 1 the no-data panel is shown, and in every case
        // load-more is switched off.
        if(orderList.size() == 0){
            if(page == 1){
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(orderList, false);
            return;
        }

        mLinearLayout.setVisibility(View.GONE);
        mSwipeRefreshLayout.setVisibility(View.VISIBLE);

        if(page == 1){
            mQuickAdapter.setNewData(orderList);
            mSwipeRefreshLayout.setRefreshing(false);
            // A short first page means no more data; for example, 7 coupons leave load-more off,
            // while 10 keep it on.
            if(orderList.size() < 10){
                mQuickAdapter.openLoadMore(10, false);
            } else{
                mQuickAdapter.openLoadMore(10, true);
            }
        } else {
            // Later pages are appended, and only a full page of 10 keeps load-more enabled.
            if(orderList.size() < 10){
                mQuickAdapter.notifyDataChangedAfterLoadMore(orderList, false);
            } else{
                mQuickAdapter.notifyDataChangedAfterLoadMore(orderList, true);
            }
        }
    }
}
