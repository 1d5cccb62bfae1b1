package com.selralin.rewapp2;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.selralin.myrewardapp.R;

import app.rewards.list.PaymentMethodAdapter;

/** Lists the payment methods; a row asks for the email of that method. */
public class Payment_Method extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_payment_method);
        ((RecyclerView) findViewById(R.id.methods)).setAdapter(new PaymentMethodAdapter(this));
    }
}
