/*
 * Fills each row of a place-search result list with the result's name and address, copying the
 * text afresh on every bind so a recycled row shows only its current item.
 */
package cn.valsavo.app.adapter;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.PoiSearchResult;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 搜索地址列表（PoiSearch）
 */
public class PoiSearchAdapter extends BaseQuickAdapter<PoiSearchResult> {

    public PoiSearchAdapter(List<PoiSearchResult> data) {
        super(R.layout.item_poi_search_result, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PoiSearchResult poiSearchResult) {
        baseViewHolder.setText(R.id.location, poiSearchResult.getName());
        baseViewHolder.setText(R.id.address, poiSearchResult.getAddress());
    }
}
