/*
 * Shows the earning history screen: a toolbar becomes the action bar with an up arrow that goes
 * back, and a RecyclerView is given a HistoryAdapter built from this activity.
 */
package com.selralin.rewapp2;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.selralin.myrewardapp.R;

import app.rewards.list.HistoryAdapter;

public class EarningHistory extends AppCompatActivity
{
    public Toolbar toolbar;
    public RecyclerView earningList;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earning_history);

        // The title and up arrow go through getSupportActionBar, which returns the toolbar only
        // after setSupportActionBar has run, so these calls must keep this order.
        toolbar = findViewById(R.id.top_layout);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle("Earning History");
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Naming the outer class reaches the inherited onBackPressed from inside the
                // anonymous listener, so the up arrow acts like the system back key.
                EarningHistory.super.onBackPressed();
            }
        });
        earningList = findViewById(R.id.homeAsUp);
        HistoryAdapter historyAdapter = new HistoryAdapter(EarningHistory.this);
        earningList.setAdapter(historyAdapter);
    }
}
