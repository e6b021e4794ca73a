package b.d.a.m;

import com.fenlavel.quiz.R;

/**
 * The app's theme state: the current accent colour and the theme used when none is stored.
 */
public final class ThemeState {

    /** The accent colour in use. SettingActivity sets it from the preferences and the picker. */
    public static int accentColor;

    /** The fallback theme. */
    public static int defaultTheme = R.style.AppTheme;
}
