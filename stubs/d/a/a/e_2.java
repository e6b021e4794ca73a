package d.a.a;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

/**
 * Stand-in for the toast library: success and error toasts, each a frame holding an icon and the
 * text, built from the library's resource tables b_2 (drawables) and c_2 (view ids) beside it.
 */
public final class e_2 {

    /** A success toast: the check icon beside the text. */
    public static Toast c(Context context, CharSequence text, int duration) {
        return make(context, text, duration, b_2.ic_check_white_24dp);
    }

    /** An error toast: the clear icon beside the text. */
    public static Toast a(Context context, CharSequence text, int duration) {
        return make(context, text, duration, b_2.ic_clear_white_24dp);
    }

    private static Toast make(Context context, CharSequence text, int duration, int icon) {
        LinearLayout root = new LinearLayout(context);
        root.setId(c_2.toast_root);
        root.setBackgroundResource(b_2.toast_frame);
        root.setGravity(Gravity.CENTER_VERTICAL);
        root.setPadding(24, 16, 24, 16);

        ImageView iconView = new ImageView(context);
        iconView.setId(c_2.toast_icon);
        iconView.setImageResource(icon);
        root.addView(iconView);

        TextView textView = new TextView(context);
        textView.setId(c_2.toast_text);
        textView.setTextColor(Color.WHITE);
        textView.setText(text);
        root.addView(textView);

        Toast toast = new Toast(context);
        toast.setDuration(duration);
        toast.setView(root);
        return toast;
    }
}
