/*
 * Drives SettingActivity under Robolectric and checks each settings action by what it leaves
 * behind: stored preferences, the shared ThemeState.accentColor, toolbar and button colours,
 * dialogs, toasts, started intents and the in-memory database tree reached through h. Each test
 * first writes the "color" and "theme" preferences and only then builds the activity, so the
 * values are in place when it starts. After every dialog button press the main looper is idled, so
 * posted work such as a dismissal has run before the checks. Toasts are read back through the
 * toast library's view ids in c_2 and icon drawables in b_2.
 */
package com.fenlavel.quizapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import b.c.c.i.e_2;
import b.c.c.i.h;
import b.d.a.m.ThemeState;

import com.fenlavel.quiz.R;

import d.a.a.b_2;
import d.a.a.c_2;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {

    /**
     * Any non-zero colour serves here; it must be non-zero because a zero colour makes the
     * activity fall back to the app theme, as the fallback test shows.
     */
    private static final int BLUE = 0xFF2196F3;

    /**
     * The test application's default preferences, through which tests both seed and inspect the
     * activity's settings.
     */
    private SharedPreferences prefs() {
        return PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication());
    }

    /**
     * commit writes synchronously, so both values are stored before setup takes the activity
     * through create, start and resume.
     */
    private SettingActivity open(int color, int theme) {
        prefs().edit().putInt("color", color).putInt("theme", theme).commit();
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Runs the tasks due on the paused main looper, such as click handlers and dialog dismissals
     * that were posted rather than run at once.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * getButton works only on a dialog already shown; idling after the click lets the listener and
     * any dismissal finish before assertions.
     */
    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        idle();
    }

    /**
     * The accent button's background is expected to be a ShapeDrawable whose paint carries the
     * accent colour; the cast fails the test if another drawable is set.
     */
    private static int buttonColor(SettingActivity activity) {
        return ((ShapeDrawable) activity.findViewById(R.id.accent_bg).getBackground()).getPaint().getColor();
    }

    /** The latest toast's text, after checking that its icon is the given one. */
    private static CharSequence toast(int icon) {
        // The toast's view is the frame built by the toast library, so its icon and text are found
        // by that library's ids.
        ViewGroup root = (ViewGroup) ShadowToast.getLatestToast().getView();
        ImageView iconView = root.findViewById(c_2.toast_icon);
        // getCreatedFromResId names the drawable the icon was loaded from, which tells a success
        // toast (check icon) from an error toast (clear icon).
        assertEquals(icon, shadowOf(iconView.getDrawable()).getCreatedFromResId());
        return ((TextView) root.findViewById(c_2.toast_text)).getText();
    }

    @Test
    public void opensWithStoredColourAndTheme() {
        SettingActivity activity = open(BLUE, R.style.Theme_AppCompat_Light_NoActionBar);
        ActionBar bar = activity.getSupportActionBar();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);

        assertEquals("Settings", toolbar.getTitle().toString());
        // Masked because the bar may carry other display options too; only the up-arrow bit is
        // required.
        assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
        assertEquals(BLUE, ((ColorDrawable) toolbar.getBackground()).getColor());
        assertEquals(BLUE, buttonColor(activity));
        assertEquals(R.style.Theme_AppCompat_Light_NoActionBar, activity.getThemeResId());
    }

    @Test
    public void fallsBackToAppThemeWhenColourOrThemeIsZero() {
        // A zero in either preference counts as unset: a zero colour with a valid theme, and a
        // valid colour with a zero theme, both give AppTheme.
        assertEquals(R.style.AppTheme, open(0, R.style.Theme_AppCompat_Light_NoActionBar).getThemeResId());
        assertEquals(R.style.AppTheme, open(BLUE, 0).getThemeResId());

        SettingActivity fresh = open(0, 0);
        TypedValue primary = new TypedValue(), accent = new TypedValue();
        // With both unset, toolbar and accent button are expected to take the theme's colorPrimary
        // and colorAccent; resolving with references followed leaves the final colour in data.
        fresh.getTheme().resolveAttribute(R.attr.colorPrimary, primary, true);
        fresh.getTheme().resolveAttribute(R.attr.colorAccent, accent, true);
        assertEquals(primary.data, ((ColorDrawable) fresh.findViewById(R.id.toolbar).getBackground()).getColor());
        assertEquals(accent.data, buttonColor(fresh));
    }

    @Test
    public void upArrowClosesTheScreen() {
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        // android.R.id.home is the id the up arrow sends to the options menu handler.
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void choosingAColourStoresAndShowsIt() {
        SettingActivity activity = open(0, 0);
        activity.findViewById(R.id.accentColor).performClick();
        // The picker is a plain Dialog, not an AlertDialog, so the generic latest dialog is read.
        Dialog picker = ShadowDialog.getLatestDialog();
        assertEquals("Select", shadowOf(picker).getTitle().toString());

        // The content frame's first child is the picker's row of swatches; the second swatch's
        // colour is read from its background before the click, so the test needs no palette
        // values.
        ViewGroup colours = (ViewGroup) ((ViewGroup) picker.findViewById(android.R.id.content)).getChildAt(0);
        int chosen = ((ColorDrawable) colours.getChildAt(1).getBackground()).getColor();
        colours.getChildAt(1).performClick();
        idle();

        assertEquals(chosen, prefs().getInt("color", 0));
        // Choosing a colour also stores AppTheme as the theme, so both preferences are non-zero
        // and a later start uses neither fallback.
        assertEquals(R.style.AppTheme, prefs().getInt("theme", 0));
        assertEquals(chosen, ThemeState.accentColor);
        assertEquals(chosen, buttonColor(activity));
        assertFalse(picker.isShowing());
    }

    @Test
    public void resetClearsPreferencesOnlyOnYes() {
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        // A long click, not a plain click, on the accent button opens the reset dialog.
        activity.findViewById(R.id.accentColor).performLongClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Reset Color", shadowOf(dialog).getTitle().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertEquals(BLUE, prefs().getInt("color", 0));

        activity.findViewById(R.id.accentColor).performLongClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // Yes is expected to empty every default preference, not just the colour, and confirm with
        // a success toast.
        assertTrue(prefs().getAll().isEmpty());
        assertEquals("Theme Reset", toast(b_2.ic_check_white_24dp).toString());
    }

    @Test
    public void feedbackIsCheckedStoredAndAcknowledged() {
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        activity.findViewById(R.id.feedback).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The feedback dialog's custom view is the text field itself.
        EditText input = (EditText) shadowOf(dialog).getView();

        // With empty text the positive button sets an error and the dialog stays open, so that
        // button must not dismiss the dialog on its own.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertEquals("Type Feedback", input.getError().toString());
        assertTrue(dialog.isShowing());

        input.setText("Great quiz");
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        e_2 last = null;
        // Each submission goes under a fresh random key, and children keep insertion order, so
        // walking to the end yields the newest entry.
        for (e_2 child : h.c().b().a("Users Feedback").children.values()) {
            last = child;
        }
        assertEquals(Collections.singletonMap("feedback", "Great quiz"), last.value);
        assertEquals("Thank you for submitting feedback!", toast(b_2.ic_check_white_24dp).toString());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void feedbackOfflineClosesAndShowsTheError() {
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        // A null active network makes the device look offline to the activity.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.feedback).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((EditText) shadowOf(dialog).getView()).setText("Offline note");

        // Even offline, submitting closes the dialog and shows an error toast instead of a success
        // toast.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
        assertEquals("No internet! Feedback will be sent when online.", toast(b_2.ic_clear_white_24dp).toString());
    }

    @Test
    public void rateOpensTheStoreWithItsFlags() {
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        activity.findViewById(R.id.rateUs).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(Uri.parse("market://details?id=com.fenlavel.quiz"), intent.getData());
        // Masking checks that all three flags are set while letting the activity add others.
        int flags = Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT;
        assertEquals(flags, intent.getFlags() & flags);
    }

    @Test
    public void rateFallsBackToTheWebPageWithoutAStore() {
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        Uri web = Uri.parse("https://play.google.com/store/apps/details?id=com.fenlavel.quiz");
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        // Only the web URL gets a handler; with activity checking on, starting an intent nothing
        // resolves throws, so the store intent fails and the web page must be opened instead.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, web), browser);
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);

        activity.findViewById(R.id.rateUs).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(web, intent.getData());
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
    }

    @Test
    public void privacyPolicyShowsItsTextAndCloses() {
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        activity.findViewById(R.id.privacy_policy).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("PRIVACY POLICY", shadowOf(dialog).getTitle().toString());
        assertEquals(activity.getString(R.string.privacy_message), shadowOf(dialog).getMessage().toString());
        ImageView icon = dialog.findViewById(android.R.id.icon);
        assertEquals(R.drawable.ic_info, shadowOf(icon.getDrawable()).getCreatedFromResId());
        TextView message = dialog.findViewById(android.R.id.message);
        // A scrolling movement method lets long policy text scroll inside the dialog's message
        // view.
        assertTrue(message.getMovementMethod() instanceof ScrollingMovementMethod);

        press(dialog, DialogInterface.BUTTON_POSITIVE);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void clearAppDataRunsPmOnlyOnYes() throws Exception {
        // Deleting the log first means its presence later proves this run wrote it.
        File log = new File("target/pm.log");
        log.delete();
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        activity.findViewById(R.id.defaultAccentColor).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Clear App Data", shadowOf(dialog).getTitle().toString());
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(log.exists());

        activity.findViewById(R.id.defaultAccentColor).performClick();
        press(ShadowAlertDialog.getLatestAlertDialog(), DialogInterface.BUTTON_POSITIVE);
        // The write happens asynchronously, so the test polls up to 100 times at 50 ms, about five
        // seconds, before reading the first line.
        for (int i = 0; i < 100 && !log.exists(); i++) {
            Thread.sleep(50);
        }
        assertEquals("clear com.fenlavel.quiz", Files.readAllLines(log.toPath()).get(0));
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        SettingActivity activity = open(BLUE, R.style.AppTheme);
        activity.findViewById(R.id.about_layout).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutActivity.class.getName(), intent.getComponent().getClassName());

        // Building the screen from the captured intent starts it exactly as the activity launched
        // it.
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals(about.getString(R.string.about_text), ((TextView) about.findViewById(R.id.about_text)).getText().toString());
    }
}
