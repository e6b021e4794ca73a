/*
 * Shows the settings screen: it applies the stored accent colour and theme before inflating the
 * layout, then binds each row to an action. Picking a colour writes the "color" and "theme" keys
 * to the default preferences and sets the static ThemeState.accentColor. A long press clears those
 * preferences and recreates the screen, so onCreate reads zeros. Other rows open a feedback
 * dialog, a scrolling policy dialog, the store page or an about screen, or run a data-clear
 * command. updateAccentButton paints from ThemeState.accentColor, so that field must be set before
 * each call.
 */
package com.fenlavel.quizapp;

import androidx.appcompat.app.AppCompatActivity;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Scroller;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import b.c.c.i.h;
import b.d.a.m.ContextHolder;
import b.d.a.m.DataStore;
import b.d.a.m.ThemeState;
import b.e.a.a_2;
import b.e.a.b_2;

import com.fenlavel.quiz.R;

import d.a.a.e_2;

import java.util.HashMap;
import java.util.Map;

public class SettingActivity extends AppCompatActivity {

    /**
     * Rows of the settings layout. onCreate gives each row one click handler, and
     * accentColorLayout also gets a long-press handler.
     */
    public LinearLayout accentColorLayout, feedbackLayout, rateUsLayout, privacyLayout,defaultAccentLayout, aboutLayout;
    /**
     * Both are taken from the same default preference file, so values written through editor are
     * what themePrefs reads on the next onCreate.
     */
    public SharedPreferences prefs,themePrefs;
    /**
     * Created once in onCreate and shared by the picker callback and the reset dialog. apply()
     * updates the in-memory values at once and writes to disk in the background.
     */
    public SharedPreferences.Editor editor;
    public Button accentBgButton;
    /**
     * Built from this activity in onCreate. sendFeedback reads its context field to reach the
     * connectivity service.
     */
    public ContextHolder helper;
    /**
     * color and theme hold the raw stored values, where 0 means no value is stored. accentColor is
     * a copy of color.
     */
    public int color, theme, accentColor;
    public DataStore dataStore;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        themePrefs = PreferenceManager.getDefaultSharedPreferences(this);
        // getInt returns the default 0 for a missing key, so a fresh install or a cleared file
        // gives color 0 and theme 0.
        color = themePrefs.getInt("color", 0);
        theme = themePrefs.getInt("theme", 0);

        // Must be assigned before updateAccentButton runs further down, because that method reads
        // ThemeState.accentColor to colour the button.
        ThemeState.accentColor = accentColor = color;
        // Must run before setContentView. Views take their theme attributes when they are
        // inflated. If either stored value is 0, the stored theme is ignored and
        // ThemeState.defaultTheme is used.
        setTheme(accentColor == 0 || theme == 0 ? ThemeState.defaultTheme : theme);
        setContentView(R.layout.activity_setting);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // A stored colour of 0 means none is chosen: the toolbar keeps the theme's colorPrimary.
        if (color != 0) toolbar.setBackgroundColor(color);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Settings");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        dataStore = new DataStore();

        // Looked up before updateAccentButton below, which sets this view's background and needs
        // the field to be filled.
        accentBgButton = findViewById(R.id.accent_bg);
        prefs = PreferenceManager.getDefaultSharedPreferences(this);
        editor = prefs.edit();

        updateAccentButton();

        accentColorLayout = findViewById(R.id.accentColor);
        feedbackLayout = findViewById(R.id.feedback);
        rateUsLayout = findViewById(R.id.rateUs);
        privacyLayout = findViewById(R.id.privacy_policy);
        defaultAccentLayout = findViewById(R.id.defaultAccentColor);
        aboutLayout =findViewById(R.id.about_layout);
        helper = new ContextHolder(this);

        accentColorLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a_2 colorPicker = new a_2(SettingActivity.this);
                colorPicker.setTitle("Select");
                // Selection callback for the color picker.
                colorPicker.z = new b_2() {
                    @Override
                    public void a(int color) {
                        // This also resets "theme" to ThemeState.defaultTheme, so whichever branch
                        // the next onCreate takes, it applies ThemeState.defaultTheme. The current
                        // screen is not recreated; only the button is repainted.
                        editor.putInt("color", color).putInt("theme", ThemeState.defaultTheme).apply();
                        // Set in memory as well, because updateAccentButton reads this static
                        // field, not the preferences.
                        ThemeState.accentColor = color;
                        updateAccentButton();
                    }
                };
                colorPicker.show();
            }
        });

        // To reset the App theme to default.
        accentColorLayout.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("Reset Color")
                        .setMessage("Are you sure you want to reset Accent Color?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Removes every key in the default preferences, including "color"
                                // and "theme". recreate() runs onCreate again, which reads 0 for both
                                // and takes the fallback theme.
                                editor.clear().apply();
                                setTheme(R.style.AppTheme);
                                // ThemeState.accentColor needs no reset here: the new onCreate
                                // reassigns it from the cleared "color" key, which now reads 0.
                                recreate();
                                e_2.c(SettingActivity.this, "Theme Reset", Toast.LENGTH_SHORT).show();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();

                // Returning true consumes the long press, so no ordinary click fires after it.
                return true;
            }
        });

        // App feedback sending.
        feedbackLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendFeedback();
            }
        });

        // App Play Store rating.
        rateUsLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                rateApp();
            }
        });

        // Shows app privacy policy.
        privacyLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPrivacyPolicy();
            }
        });

        // It clears app data.
        defaultAccentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirmation guards clearAppData, which starts an external command and
                // reports nothing back to this screen.
                new AlertDialog.Builder(SettingActivity.this)
                        .setTitle("Clear App Data")
                        .setMessage("Are you sure you want to clear app data?")
                        .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                clearAppData();
                            }
                        })
                        .setNegativeButton("No", null)
                        .show();
            }
        });

        // Shows app about information.
        aboutLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingActivity.this, AboutActivity.class));
            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // The Up arrow finishes the activity. The event is still passed to the superclass
        // afterwards, and its result is returned.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    public final void clearAppData(){
        try
        {
            String packageName = getApplicationContext().getPackageName();
            Runtime runtime = Runtime.getRuntime();
            // Runs the package manager's clear command on this app's own package. exec starts the
            // process and returns without waiting, so this method cannot tell whether the clear
            // succeeded. An exception from starting the process is logged, not rethrown.
            runtime.exec("pm clear "+packageName);
        }
        catch (Exception e) {
            e.printStackTrace();
            Log.e("app data clear",""+e.getMessage());
        }
    }

    /**
     * Paints an oval filled with the colour in ThemeState.accentColor as the button background, or
     * with the theme's colorAccent while ThemeState.accentColor is 0 (no colour chosen).
     */
    public final void updateAccentButton() {
        ShapeDrawable shapeDrawable = new ShapeDrawable(new OvalShape());
        shapeDrawable.setBounds(58, 58, 58, 58);
        shapeDrawable.getPaint().setStyle(Paint.Style.FILL);
        TypedValue themeAccent = new TypedValue();
        // resolveRefs is true, so data holds the final colour int even when colorAccent refers to
        // a colour resource. The lookup uses the theme set in onCreate.
        getTheme().resolveAttribute(R.attr.colorAccent, themeAccent, true);
        // For example, after a pick of 0xFF2196F3 the oval shows that colour. After a reset the
        // field is 0, so the theme's accent shows instead.
        shapeDrawable.getPaint().setColor(ThemeState.accentColor != 0 ? ThemeState.accentColor : themeAccent.data);
        accentBgButton .setBackground(shapeDrawable);
    }

    public final void sendFeedback(){
        // Captured by the Send handler below, which reads its text on every press.
        final EditText input = new EditText(this);

        input.setHint("Type your feedback...");
        input.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));

        // Send is built with a null listener and gets its real listener after show(). The
        // builder's own listener would close the dialog on every press, while this one keeps it
        // open on empty input so the error can show.
        final AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("Feedback")
                .setView(input)
                .setPositiveButton("Send", null)
                .setNegativeButton("Cancel", null)
                .show();

        // getButton returns the button only once the dialog has been shown, which is why this
        // comes after show().
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String feedback = input.getText().toString();
                b.c.c.i.e_2 databaseReference = h.c().b();

                // getText().toString() yields a string, so only "" counts as empty here. Input
                // made of spaces alone, such as "  ", is still accepted as feedback.
                if (TextUtils.isEmpty(feedback)) {
                    input.setError("Type Feedback");
                } else {
                    // One entry under the key "feedback", passed with the "Users Feedback" child
                    // name to the chained calls on the next line.
                    Map<String, Object> data = new HashMap<>();
                    data.put("feedback", feedback);
                    // This call runs before the connectivity check, so it is made whether the
                    // device is online or not. The check below only chooses the toast.
                    databaseReference.a("Users Feedback").b().a(data);
                    ConnectivityManager cm = (ConnectivityManager) helper.context.getSystemService(Context.CONNECTIVITY_SERVICE);
                    // cm is null-checked, and a null network info is treated as offline.
                    NetworkInfo networkInfo = cm != null ? cm.getActiveNetworkInfo() : null;

                    // Only the CONNECTED state counts. CONNECTING or any other state goes to the
                    // offline branch.
                    boolean isConnected = networkInfo != null && networkInfo.getState() == NetworkInfo.State.CONNECTED;
                    if (isConnected) {
                        e_2.c(SettingActivity.this, "Thank you for submitting feedback!", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();
                        // Only the online branch clears the text. Both branches dismiss the
                        // dialog.
                        input.setText("");
                    } else {
                        dialog.dismiss();
                        e_2.a(SettingActivity.this, "No internet! Feedback will be sent when online.", Toast.LENGTH_SHORT).show();
                    }
                }
            }
        });
    }

    // Represents the app privacy policy.
    public final void showPrivacyPolicy() {
        AlertDialog dialog = new AlertDialog.Builder(this)
                .setTitle("PRIVACY POLICY")
                .setMessage(R.string.privacy_message)
                .setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                }).setIcon(R.drawable.ic_info).show();

        // Looked up after show(), since the message view exists only once the dialog is built. The
        // movement method lets a long policy text scroll inside the dialog.
        TextView textView = dialog.findViewById(android.R.id.message);
        textView.setScroller(new Scroller(this));
        textView.setVerticalScrollBarEnabled(true);
        textView.setMovementMethod(new ScrollingMovementMethod());
    }

    // Redirects user to Play Store after clicking rate button.
    public final void rateApp() {
        Uri uri = Uri.parse(new StringBuilder("market://details?id=").append(getPackageName()).toString());
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // NEW_DOCUMENT together with MULTIPLE_TASK opens the store in a new task on each call.
        // NO_HISTORY keeps that page out of the history once the user leaves it.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                Intent.FLAG_ACTIVITY_MULTIPLE_TASK |
                Intent.FLAG_ACTIVITY_NEW_DOCUMENT);

        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse(new StringBuilder("https://play.google.com/store/apps/details?id=")
                            .append(getPackageName()).toString())));
            Log.e("Rate_Exception", "" + e.getMessage());
        }
    }

}
