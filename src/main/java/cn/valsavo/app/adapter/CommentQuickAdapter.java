package cn.valsavo.app.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

import cn.valsavo.app.R;
import cn.valsavo.app.entity.Comment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Renders a user comment with a rating label, icon and colour chosen by score.
 */
public class CommentQuickAdapter extends BaseQuickAdapter<Comment> {
    private Context mContext;

    public CommentQuickAdapter(Context context, List<Comment> data) {
        super(R.layout.item_comment, data);
        mContext = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Comment comment) {
        baseViewHolder.setText(R.id.comment, comment.getContent());
        baseViewHolder.setText(R.id.doctor, comment.getDoctor());
        baseViewHolder.setText(R.id.time, comment.getTime());

        // Scores other than 1, 2 or 3 leave the score view untouched, so a recycled row keeps the
        // previous rating.
        TextView tv = baseViewHolder.getView(R.id.score);
        if (comment.getScore() == 1) {
            tv.setText("好评");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_best);
            // Compound drawables set this way need explicit bounds or they draw with zero size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setTextColor(mContext.getResources().getColor(R.color.best_color));

        } else if (comment.getScore() == 2) {
            tv.setText("中评");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_better);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setTextColor(mContext.getResources().getColor(R.color.better_color));

        } else if (comment.getScore() == 3) {
            tv.setText("差评");
            Drawable drawable = mContext.getResources().getDrawable(R.mipmap.ic_worst);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            tv.setCompoundDrawables(drawable, null, null, null);
            tv.setTextColor(mContext.getResources().getColor(R.color.greyAccent));
        }
    }
}
