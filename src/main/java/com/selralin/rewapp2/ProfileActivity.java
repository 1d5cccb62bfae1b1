/*
 * Reads everything from AppConstants once in onCreate, so values changed later show only when the
 * screen is opened again. Nothing is loaded from the backend here.
 */
package com.selralin.rewapp2;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.selralin.myrewardapp.R;

import app.rewards.model.AppConstants;

/** Shows the user's picture, name, email and points. */
public class ProfileActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        // Glide fetches the picture asynchronously and ties the request to this activity's
        // lifecycle.
        Glide.with(this).load(AppConstants.profileImage).into((ImageView) findViewById(R.id.picture));
        ((TextView) findViewById(R.id.name)).setText(AppConstants.userName);
        ((TextView) findViewById(R.id.email)).setText(AppConstants.userEmail);
        ((TextView) findViewById(R.id.points)).setText(AppConstants.points + " points");
    }
}
