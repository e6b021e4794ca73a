package b.d.a.m;

import com.fenlavel.quiz.R;

/**
 * The app's theme state: the current accent colour and the theme used when none is stored.
 */
public final class c_2 {

    /** The accent colour in use. SettingActivity sets it from the preferences and the picker. */
    public static int c;

    /** The fallback theme. */
    public static int d = R.style.AppTheme;
}
