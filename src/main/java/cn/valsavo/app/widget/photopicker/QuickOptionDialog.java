package cn.valsavo.app.widget.photopicker;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import cn.valsavo.app.R;

/**
 * 选择头像来源的底部对话框：拍照或从相册选择，点选后自行关闭
 */
public class QuickOptionDialog extends Dialog implements View.OnClickListener {

    private OnQuickOptionFormClick mListener;

    public QuickOptionDialog(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_quick_option);
        findViewById(R.id.tv_photograph).setOnClickListener(this);
        findViewById(R.id.tv_select).setOnClickListener(this);
        Window window = getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
    }

    public void setOnQuickOptionformClickListener(OnQuickOptionFormClick listener) {
        mListener = listener;
    }

    @Override
    public void onClick(View v) {
        dismiss();
        if (mListener != null) {
            mListener.onQuickOptionClick(v);
        }
    }

    public interface OnQuickOptionFormClick {
        void onQuickOptionClick(View v);
    }
}
