package b.e.a;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Stand-in for the colour picker: a dialog showing a row of colours. Tapping one tells listener z
 * and closes the dialog.
 */
public class a_2 extends Dialog {

    private static final int[] COLORS = {0xFFF44336, 0xFF4CAF50, 0xFF2196F3, 0xFFFF9800, 0xFF9C27B0};

    /** Told the colour that is tapped. */
    public b_2 z;

    public a_2(Activity activity) {
        super(activity);
        LinearLayout row = new LinearLayout(activity);
        for (final int color : COLORS) {
            View swatch = new View(activity);
            swatch.setBackgroundColor(color);
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    z.a(color);
                    dismiss();
                }
            });
            row.addView(swatch, new LinearLayout.LayoutParams(96, 96));
        }
        setContentView(row);
    }
}
