/*
 * Lists points records, showing each change as a signed, coloured amount together with its time
 * and remark.
 */
package cn.valsavo.app.adapter;

import android.graphics.Color;
import android.widget.TextView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.PointDetail;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * 积分记录适配器
 */
public class PointQuickAdapter extends BaseQuickAdapter<PointDetail> {

    public PointQuickAdapter(List<PointDetail> data) {
        super(R.layout.item_account_list, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, PointDetail pointDetail) {
        TextView textView = baseViewHolder.getView(R.id.money);
        // A types value of 0 counts as a gain, so integral 50 shows "+50"; every other types value
        // shows as a deduction, "-50", in a different colour. Both branches set the colour, so a
        // recycled row never keeps the previous one.
        if (pointDetail.getTypes() == 0) {
            textView.setText("+" + pointDetail.getIntegral());
            textView.setTextColor(Color.parseColor("#06c1ae"));
        } else {
            textView.setText("-" + pointDetail.getIntegral());
            textView.setTextColor(Color.parseColor("#e84f40"));
        }
        baseViewHolder.setText(R.id.time, "时间:  " + pointDetail.getTime())
                .setText(R.id.remark, "备注:  " + pointDetail.getRemarks());
    }
}
