/*
 * Shows the games screen: the toolbar is installed as the action bar with a title and an up arrow
 * that steps back, and a RecyclerView receives a GamesAdapter built from this activity.
 */
package com.selralin.rewapp2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selralin.myrewardapp.R;

import app.rewards.list.GamesAdapter;

public class GamesActivity extends AppCompatActivity
{
    public RecyclerView gamesList;
    public Toolbar toolbar;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);

        gamesList = findViewById(R.id.ghost_view_holder);

        toolbar = findViewById(R.id.top_layout);
        // setSupportActionBar must come first, because getSupportActionBar returns the
        // toolbar-backed bar only after it.
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Play Games");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Going through GamesActivity.super reaches the activity's own back behavior from
                // the anonymous listener, so tapping up works like pressing back.
                GamesActivity.super.onBackPressed();
            }
        });

        GamesAdapter gamesAdapter = new GamesAdapter(GamesActivity.this);
        gamesList.setAdapter(gamesAdapter);
    }
}
