/*
 * Binds technician reviews to rows with the review text, user name, time and a circular avatar.
 * The numeric score becomes a labelled rating with its own icon and text colour: scores 1, 2 and 3
 * map to good, middle and poor.
 */
package cn.valsavo.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;
import android.widget.TextView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.TechnicianComment;
import cn.valsavo.app.widget.imageloader.CircleTransfrom;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class TechnicianCommentAdapter extends BaseQuickAdapter<TechnicianComment> {

    /**
     * Used by Picasso and to resolve the rating drawables and colours.
     */
    private Context mContext;

    public TechnicianCommentAdapter(Context context, List<TechnicianComment> data) {
        super(R.layout.item_technician_comment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TechnicianComment technicianComment) {
        baseViewHolder.setText(R.id.comment, technicianComment.getContent());
        baseViewHolder.setText(R.id.name, technicianComment.getUsername());
        baseViewHolder.setText(R.id.time, technicianComment.getTimes());

        Picasso.with(mContext).load(technicianComment.getUserpic())
                .transform(new CircleTransfrom())
                .into(((ImageView) baseViewHolder.getView(R.id.avatar)));
        TextView rate = baseViewHolder.getView(R.id.rate);
        // Each branch sets text, icon and colour together; a score outside 1 to 3 leaves the rate
        // view untouched.
        if (technicianComment.getScore() == 1) {
            rate.setText("好评");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_best);
            // setCompoundDrawables draws using the drawable's own bounds, so they are first set to
            // its minimum size; a drawable with unset bounds would draw at zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rate.setCompoundDrawables(drawable, null, null, null);
            rate.setTextColor(mContext.getResources().getColor(R.color.best_color));
        } else if (technicianComment.getScore() == 2) {
            rate.setText("中评");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_better);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rate.setCompoundDrawables(drawable, null, null, null);
            rate.setTextColor(mContext.getResources().getColor(R.color.better_color));
        } else if (technicianComment.getScore() == 3) {
            rate.setText("差评");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_worst);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            rate.setCompoundDrawables(drawable, null, null, null);
            // The poor rating takes the shared greyAccent colour rather than a colour of its own.
            rate.setTextColor(mContext.getResources().getColor(R.color.greyAccent));
        }
    }
}
