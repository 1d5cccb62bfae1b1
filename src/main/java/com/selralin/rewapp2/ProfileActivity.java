package com.selralin.rewapp2;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import com.selralin.myrewardapp.R;

import p.b.k.h;

import app.rewards.model.AppConstants;

/** Shows the user's picture, name, email and points. */
public class ProfileActivity extends h {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_profile);
        q1.g.a.b.a(this).a(AppConstants.profileImage).a((ImageView) findViewById(R.id.picture));
        ((TextView) findViewById(R.id.name)).setText(AppConstants.userName);
        ((TextView) findViewById(R.id.email)).setText(AppConstants.userEmail);
        ((TextView) findViewById(R.id.points)).setText(AppConstants.points + " points");
    }
}
