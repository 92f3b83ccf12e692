/*
 * Shows the points-mall list as a two-column grid with pull-to-refresh and load-more, and lets a
 * logged-in user redeem an item. Requests go through the injected presenter by page number.
 * Results come back to onSuccess(List), onFailure or onSuccess(Code), which either fill the
 * adapter or show the empty-state message in place of the refresh layout. The page field is shared
 * by refresh, load-more and those callbacks, so each callback reads it as the page that was
 * requested. A successful redeem posts an UpdateEvent on the bus and opens the coupon screen.
 */
package cn.valsavo.app.ui.mall;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.PointMallAdapter;
import cn.valsavo.app.data.api.NoNetWorkAvailableException;
import cn.valsavo.app.entity.Code;
import cn.valsavo.app.entity.Point;
import cn.valsavo.app.event.UpdateEvent;
import cn.valsavo.app.injection.component.DaggerPointMallComponent;
import cn.valsavo.app.injection.module.PointMallPresenterModule;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.ui.login.LoginActivity;
import cn.valsavo.app.ui.mine.coupon.MyCouponActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.util.SharePrefUtils;
import cn.valsavo.app.widget.view.HeaderLayout;
import cn.valsavo.app.widget.view.PaddingItemDecoration;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 积分商城详情
 */
public class PointMallActivity extends BaseActivity implements PointMallContract.View,
        BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    PointMallPresenter mPointMallPresenter;
    @Inject
    SharePrefUtils mSharePrefUtils;
    @Inject
    Bus mBus;

    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.swipeLayout)
    SwipeRefreshLayout mSwipeRefreshLayout;
    @Bind(R.id.point_mall_header) HeaderLayout mPointMallHeader;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    private PointMallAdapter mQuickAdapter;
    /**
     * Current page number, starting at 1; refresh resets it, load-more advances it, and onFailure
     * steps it back.
     */
    private int page = 1;
    /**
     * Initial backing list for the adapter; later pages reach the adapter through setNewData and
     * notifyDataChangedAfterLoadMore.
     */
    private List<Point> list = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_point_mall;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerPointMallComponent.builder()
                .pointMallPresenterModule(new PointMallPresenterModule(this))
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {

        mPointMallHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });

        mSwipeRefreshLayout.setOnRefreshListener(this);

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        mRecyclerView.addItemDecoration(new PaddingItemDecoration());
        mSwipeRefreshLayout.setColorSchemeResources(R.color.colorAccent);

        mQuickAdapter = new PointMallAdapter(list);
        mQuickAdapter.openLoadAnimation();

        View emptyView = getLayoutInflater().inflate(R.layout.super_progress, (ViewGroup) mRecyclerView.getParent(), false);
        mQuickAdapter.setEmptyView(emptyView);

        mQuickAdapter.setOnExchangeClick(new PointMallAdapter.OnExchangeClick() {
            @Override
            public void onExchange(String id) {
                //是否登录，无则请先登录
                if(!mSharePrefUtils.getBoolean("login_status")){
                    //跳到登录界面
                    openActivity(LoginActivity.class);
                }else{
                    //积分兑换
                    try{
                        mPointMallPresenter.exchangePoint(id);
                    }catch(NoNetWorkAvailableException e){
                        // When offline, the empty-state message with the no-network text replaces
                        // the refresh layout.
                        mLinearLayout.setVisibility(View.VISIBLE);
                        mSwipeRefreshLayout.setVisibility(View.GONE);
                        mTextView.setText(getString(R.string.no_net_txt));
                    }
                }

            }
        });


        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more is opened with a page size of 10, the same size the model requests, so only a
        // full page of 10 keeps it open.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);

        //获取积分商城列表数据
        try{
            // The first request is for page 1; the presenter throws NoNetWorkAvailableException at
            // once when offline, and otherwise answers through the callbacks below.
            mPointMallPresenter.pointList(page);
        }catch (NoNetWorkAvailableException e){
            mLinearLayout.setVisibility(View.VISIBLE);
            mSwipeRefreshLayout.setVisibility(View.GONE);
            mTextView.setText(getString(R.string.no_net_txt));
        }

    }

    /**
     * 刷新数据
     */
    @Override
    public void onRefresh() {
        // Going back to page 1 makes onSuccess replace the data and stop the refresh spinner
        // instead of appending.
        page = 1;
        try{
            mPointMallPresenter.pointList(page);
        }catch (NoNetWorkAvailableException e){
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The page is advanced before the request; a failure steps it back so a later request
        // asks for the same page again.
        page += 1;
        //获取积分商城列表数据
        try{
            mPointMallPresenter.pointList(page);
        }catch(NoNetWorkAvailableException e){
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.no_net_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        }

    }

    @Override
    public void onFailure() {
        // A failed first page replaces the list with the error message. A failed later page steps
        // page back and ends the load-more with no new items, while still allowing another try.
        if(page == 1){
            mLinearLayout.setVisibility(View.VISIBLE);
            mTextView.setText(getString(R.string.error_txt));
            mSwipeRefreshLayout.setVisibility(View.GONE);
        } else {
            page -= 1;
            mQuickAdapter.notifyDataChangedAfterLoadMore(new ArrayList<Point>(), true);
        }
    }

    @Override
    public void onExchangeFailure() {

    }

    @Override
    public void onSuccess(List<Point> list) {
        // An empty result on page 1 shows the no-data message; on any page it ends load-more.
        if (list.size() == 0) {
            if(page == 1){
                mLinearLayout.setVisibility(View.VISIBLE);
                mTextView.setText(getString(R.string.no_data_txt));
                mSwipeRefreshLayout.setVisibility(View.GONE);
            }
            mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
        } else {
            mLinearLayout.setVisibility(View.GONE);
            mSwipeRefreshLayout.setVisibility(View.VISIBLE);

            if (page == 1) {
                mSwipeRefreshLayout.setRefreshing(false);
                mQuickAdapter.setNewData(list);
                // Fewer than 10 items marks the last page: 7 items on page 1 load with load-more
                // closed, while exactly 10 keep it open for page 2.
                if (list.size() < 10) {
                    mQuickAdapter.openLoadMore(10, false);
                } else {
                    mQuickAdapter.openLoadMore(10, true);
                }
            } else {
                // Later pages are appended; for example, page 3 returning 4 items appends them and
                // stops further load-more.
                if (list.size() < 10) {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, false);
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(list, true);
                }
            }
        }
    }

    /**
     * 积分兑换成功
     */
    @Override
    public void onSuccess(Code code) {
        showToast("积分兑换成功");
        // The UpdateEvent is posted on the shared bus before the coupon screen opens, so any
        // subscriber can react to the redeem.
        mBus.post(new UpdateEvent("msg"));
        //成功跳到兑换券界面
        openActivity(MyCouponActivity.class);
    }
}
