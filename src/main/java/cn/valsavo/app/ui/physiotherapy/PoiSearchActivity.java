/*
 * Lets the user search places by keyword within one fixed city, using the map SDK's PoiSearch, and
 * pick one; the pick is posted on the event bus as a LocationEvent and the screen then closes.
 * Typed text starts a search at page 0 after a debounce, and scrolling to the end asks for the
 * next page through onLoadMoreRequested. Both requests land in poiListener, which reads the shared
 * page field to decide whether results replace the list or are appended, and whether load-more
 * stays open. Page numbers are zero-based, with 10 results per page.
 */
package cn.valsavo.app.ui.physiotherapy;

import android.graphics.Rect;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import cn.valsavo.app.AppApplication;
import cn.valsavo.app.R;
import cn.valsavo.app.adapter.PoiSearchAdapter;
import cn.valsavo.app.entity.PoiSearchResult;
import cn.valsavo.app.event.LocationEvent;
import cn.valsavo.app.injection.component.DaggerPoiSearchComponent;
import cn.valsavo.app.ui.base.BaseActivity;
import cn.valsavo.app.util.AppManager;
import cn.valsavo.app.widget.view.HeaderLayout;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.PoiInfo;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mapapi.search.poi.OnGetPoiSearchResultListener;
import com.baidu.mapapi.search.poi.PoiCitySearchOption;
import com.baidu.mapapi.search.poi.PoiDetailResult;
import com.baidu.mapapi.search.poi.PoiIndoorResult;
import com.baidu.mapapi.search.poi.PoiResult;
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.squareup.otto.Bus;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;

/**
 * @describe 位置搜索Activity
 */
public class PoiSearchActivity extends BaseActivity implements
        BaseQuickAdapter.RequestLoadMoreListener {

    @Bind(R.id.poi_search_header)
    HeaderLayout mPoiSearchHeader;
    @Bind(R.id.keywords)
    EditText mKeywords;
    @Bind(R.id.rv_list)
    RecyclerView mRecyclerView;
    @Bind(R.id.emptyLayout)
    LinearLayout mLinearLayout;
    @Bind(R.id.textViewMessage)
    TextView mTextView;

    /**
     * Injected in setUpActivityComponent; the item click posts the chosen place on it.
     */
    @Inject
    Bus mBus;
    private PoiSearch mPoiSearch;
    private SuggestionSearch mSuggestionSearch;

    private PoiSearchAdapter mQuickAdapter;
    /**
     * Handed to the adapter at construction. poiListener clears it on page 0 and adds rows to it
     * on every page.
     */
    private List<PoiSearchResult> list = new ArrayList<>();

    /**
     * Zero-based search page, matching the pageNum given to the search. Typing resets it to 0 and
     * load-more raises it.
     */
    private int page = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_poi_search;
    }

    @Override
    protected void setUpActivityComponent() {
        DaggerPoiSearchComponent.builder()
                .appComponent(AppApplication.get(this).getAppComponent())
                .build().inject(this);
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        mPoiSearchHeader.setOnLeftBtnClickListener(new HeaderLayout.OnLeftClickListener() {
            @Override
            public void onLeftClick() {
                AppManager.getInstance().finishActivity();
            }
        });
        mPoiSearch = PoiSearch.newInstance();
        // The listener is set before any search starts, so results from the first debounced query
        // already reach poiListener.
        mPoiSearch.setOnGetPoiSearchResultListener(poiListener);

        mSuggestionSearch = SuggestionSearch.newInstance();

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Puts 8 pixels above every row; the super call runs first, so only the top edge
                // is changed.
                outRect.top = 8;
            }
        });
        mQuickAdapter = new PoiSearchAdapter(list);
        mQuickAdapter.openLoadAnimation();
        mQuickAdapter.setOnLoadMoreListener(this);
        // Load-more is armed with 10, equal to the pageCapacity of each search.
        mQuickAdapter.openLoadMore(10, true);
        mRecyclerView.setAdapter(mQuickAdapter);
        mQuickAdapter.setOnRecyclerViewItemClickListener(new BaseQuickAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view, int i) {
                // The clicked row goes out on the bus as a LocationEvent and the screen closes, so
                // subscribers to that event receive the chosen place.
                mBus.post(new LocationEvent(mQuickAdapter.getItem(i)));
                AppManager.getInstance().finishActivity();
            }
        });
        // debounce searches once the text has stayed the same for 500 ms, so a fast burst of
        // keystrokes gives one search, for its final text.
        RxTextView.textChanges(mKeywords).debounce(500, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<CharSequence>() {
                    @Override
                    public void call(CharSequence charSequence) {
                        // Empty text starts no search, so clearing the field leaves the previous
                        // results on screen.
                        if (charSequence.length() > 0) {
                            // A new keyword starts over at page 0, so poiListener clears the list
                            // and replaces the adapter data.
                            page = 0;
                            mSuggestionSearch.requestSuggestion(new SuggestionSearchOption()
                                    .keyword("钟楼").city("西安"));
                            mPoiSearch.searchInCity(new PoiCitySearchOption().city("西安")
                                    .keyword(mKeywords.getText().toString()).pageNum(page).pageCapacity(10));
                        }
                    }
                });
    }

    /**
     * Receives every search result, from typing and from load-more alike. poiName and poiAddress
     * are scratch fields reused for each row it builds.
     */
    OnGetPoiSearchResultListener poiListener = new OnGetPoiSearchResultListener() {
        private String poiName;
        private String poiAddress;
        public void onGetPoiResult(PoiResult result) {
            //获取POI检索结果
            if(result == null || result.error == SearchResult.ERRORNO.RESULT_NOT_FOUND) {
                // A miss on a later page keeps the rows already shown and ends load-more; only a
                // miss on the first page shows the no-data message.
                if (page == 0) {
                    mLinearLayout.setVisibility(View.VISIBLE);
                    mTextView.setText(getString(R.string.no_data_txt));
                } else {
                    mQuickAdapter.notifyDataChangedAfterLoadMore(false);
                }
                // The toast appears on any miss, whether on the first page or a later one.
                showToast("未找到结果");
                return;
            }
            // Page 0 means a new search, so rows from the previous keyword are dropped before the
            // new ones are added.
            if (page == 0) {
                list.clear();
            }
            if(result.error == SearchResult.ERRORNO.NO_ERROR){
                if (result.getAllPoi() != null) {
                    // Success hides any empty-state layout left by an earlier miss.
                    mLinearLayout.setVisibility(View.GONE);
                    // One geocoder is created per result, and a reverse geocode is requested for
                    // each place that has a location.
                    GeoCoder mGeoCoder = GeoCoder.newInstance();

                    for (int i = 0; i < result.getAllPoi().size(); i++) {
                        poiName = result.getAllPoi().get(i).name;
                        poiAddress = result.getAllPoi().get(i).address;
                        LatLng location = result.getAllPoi().get(i).location;
                        // Places without a location are skipped, so a page of 10 can add fewer
                        // rows.
                        if (null != location) {
                            Double latitude = location.latitude;
                            Double longitude = location.longitude;
                            mGeoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(location));
                            mGeoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
                                @Override
                                public void onGetGeoCodeResult(final GeoCodeResult geoCodeResult) {
                                    poiAddress = geoCodeResult.getAddress();
                                }

                                @Override
                                public void onGetReverseGeoCodeResult(ReverseGeoCodeResult reverseGeoCodeResult) {

                                }
                            });
                            // The row takes poiName and poiAddress as they stand when it is built,
                            // together with the place's coordinates.
                            PoiSearchResult poiSearchResult = new PoiSearchResult(poiName, poiAddress, latitude, longitude);
                            list.add(poiSearchResult);
                        }
                    }

                    if (page == 0) {
                        mQuickAdapter.setNewData(list);
                        // Load-more stays open while a page after this one exists; the page index
                        // is zero-based, so the last page is getTotalPageNum() - 1.
                        if (page + 1 < result.getTotalPageNum()) {
                            mQuickAdapter.openLoadMore(10, true);
                        } else {
                            mQuickAdapter.openLoadMore(10, false);
                        }
                    } else {
                        // For example, with getTotalPageNum() of 3, page 1 gives 2 < 3 and keeps
                        // load-more open, while page 2 gives 3 < 3, which is false, and closes it.
                        if (page + 1 < result.getTotalPageNum()) {
                            mQuickAdapter.notifyDataChangedAfterLoadMore(true);
                        } else {
                            mQuickAdapter.notifyDataChangedAfterLoadMore(false);
                        }
                    }
                }
            } else {
                // Any other error code ends the load-more round without allowing further loading.
                mQuickAdapter.notifyDataChangedAfterLoadMore(false);
            }
        }

        public void onGetPoiDetailResult(PoiDetailResult result) {
            //获取Place详情页检索结果
        }

        @Override
        public void onGetPoiIndoorResult(PoiIndoorResult poiIndoorResult) {

        }
    };

    @Override
    public void onLoadMoreRequested() {
        // The keyword is read from the field again, so the next page is searched for whatever text
        // is showing now.
        page++;
        mPoiSearch.searchInCity(new PoiCitySearchOption().city("西安")
                .keyword(mKeywords.getText().toString()).pageNum(page).pageCapacity(10));
    }

    @Override
    protected void onDestroy() {
        // Releases the search instance before the activity goes away; super.onDestroy runs
        // afterwards.
        mPoiSearch.destroy();
        super.onDestroy();
    }
}
