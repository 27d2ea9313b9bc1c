package com.meltenex.qhzgyz.widght.dialog.yc.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup built from the subclass's layout. The view is inflated and handed to initData in the
 * constructor, so the subclass's views exist as soon as it is created (before the subclass's own
 * field initialisers run). While it shows, the activity behind is dimmed to the alpha given by
 * setBgAlpha.
 */
public abstract class BasePopDialog extends PopupWindow {
    private Context mContext;
    private float mBgAlpha = 1.0f;

    public BasePopDialog(Context context) {
        super(context);
        mContext = context;
        // getViewResId runs inside this constructor, so it must not read subclass fields, which
        // are still unset.
        View view = LayoutInflater.from(context).inflate(getViewResId(), null);
        setContentView(view);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable and outside-touchable with a non-null background lets a tap outside or Back
        // close the popup.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setOnDismissListener(new OnDismissListener() {
            @Override
            public void onDismiss() {
                // Brings the activity back to full opacity however the popup was closed.
                setWindowAlpha(1.0f);
            }
        });
        initData(view);
    }

    public abstract int getViewResId();

    public abstract void initData(View view);

    public void setBgAlpha(float bgAlpha) {
        mBgAlpha = bgAlpha;
    }

    @Override
    public void showAtLocation(View parent, int gravity, int x, int y) {
        // The activity is dimmed before showing. With the default alpha 1.0, nothing changes.
        setWindowAlpha(mBgAlpha);
        super.showAtLocation(parent, gravity, x, y);
    }

    private void setWindowAlpha(float alpha) {
        // Only an Activity has a window to dim, so other contexts skip the dimming.
        if (mContext instanceof Activity) {
            WindowManager.LayoutParams params = ((Activity) mContext).getWindow().getAttributes();
            params.alpha = alpha;
            ((Activity) mContext).getWindow().setAttributes(params);
        }
    }
}
