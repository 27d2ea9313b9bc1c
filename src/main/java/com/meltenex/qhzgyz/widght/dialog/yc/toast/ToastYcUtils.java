package com.meltenex.qhzgyz.widght.dialog.yc.toast;

import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.meltenex.qhzgyz.R;
import com.xuexiang.xutil.XUtil;

/**
 * Short toasts that need no context from the caller; they use the application context the App
 * gives XUtil.
 */
public class ToastYcUtils {

    /**
     * Plain system toast.
     */
    public static void showToast(String content) {
        // XUtil must hold the application context before the first call.
        Toast.makeText(XUtil.getContext(), content, Toast.LENGTH_SHORT).show();
    }

    /**
     * Toast with the text on a dark rounded rectangle, in the middle of the screen.
     */
    public static void showRoundRectToast(String content) {
        // The toast supplies the parent, so the view is inflated with a null root.
        View view = LayoutInflater.from(XUtil.getContext()).inflate(R.layout.dialog_toast_round_rect, null);
        TextView tvContent = view.findViewById(R.id.dialog_toast_round_rect_text);
        tvContent.setText(content);
        Toast toast = new Toast(XUtil.getContext());
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        // Offsets of 0, 0 keep the toast exactly centred.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }
}
