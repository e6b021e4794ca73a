package com.fenlavel.quizapp;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fenlavel.quiz.R;

/**
 * About screen, opened from the settings row about_layout. It shows the app's about text.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
}
