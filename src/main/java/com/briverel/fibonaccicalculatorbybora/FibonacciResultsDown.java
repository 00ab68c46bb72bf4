/*
 * Shows the same sixteen level strings as the other result screen, sent under identical keys by
 * the calculator's second button, but uses its own layout and banner ad unit. Values are displayed
 * exactly as received, and no arithmetic happens here. The extras are read only in onCreate.
 */
package com.briverel.fibonaccicalculatorbybora;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;

/**
 * Hesaplanan 16 düzeltme ve uzatma değeri burada TextView'lerde yazmaktadır.
 * Reklam içerir.
 */

public class FibonacciResultsDown extends AppCompatActivity
{
    /**
     * Returns an intent with no extras, so a screen opened through it gets null for every level.
     */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, FibonacciResultsDown.class);
    }

    /**
     * Banner ad view from this screen's layout, loaded once in onCreate.
     */
    private AdView mAdView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fibonacci_results_down);


        // Reklam Kodları
        MobileAds.initialize(getApplicationContext(), getString(R.string.ad_Fib_Down));
        mAdView = findViewById(R.id.adView_Fib_Down);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //TETVIEWLAR

        TextView txtRetracement0 = findViewById(R.id.txtRetracement0);
        TextView txtRetracement1 = findViewById(R.id.txtRetracement1);
        TextView txtRetracement2 = findViewById(R.id.txtRetracement2);
        TextView txtRetracement3 = findViewById(R.id.txtRetracement3);
        TextView txtRetracement4 = findViewById(R.id.txtRetracement4);
        TextView txtRetracement5 = findViewById(R.id.txtRetracement5);
        TextView txtRetracement6 = findViewById(R.id.txtRetracement6);

        TextView txtExt1 = findViewById(R.id.txtExt1);
        TextView txtExt2 = findViewById(R.id.txtExt2);
        TextView txtExt3 = findViewById(R.id.txtExt3);
        TextView txtExt4 = findViewById(R.id.txtExt4);
        TextView txtExt5 = findViewById(R.id.txtExt5);
        TextView txtExt6 = findViewById(R.id.txtExt6);
        TextView txtExt7 = findViewById(R.id.txtExt7);
        TextView txtExt8 = findViewById(R.id.txtExt8);
        TextView txtExt9 = findViewById(R.id.txtExt9);


        // An empty Bundle stands in when the intent has no extras, so each getString below returns
        // null instead of failing.
        Bundle extras = getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle();


        // These key names must stay identical to those written by FibonacciActivity; retracements
        // are numbered from 0 and extensions from 1.
        String Ret1= extras.getString("Retracement0");
        String Ret2 = extras.getString("Retracement1");
        String Ret3= extras.getString("Retracement2");
        String Ret4 = extras.getString("Retracement3");
        String Ret5= extras.getString("Retracement4");
        String Ret6 = extras.getString("Retracement5");
        String Ret7= extras.getString("Retracement6");

        String Ext1= extras.getString("Extension1");
        String Ext2 = extras.getString("Extension2");
        String Ext3= extras.getString("Extension3");
        String Ext4 = extras.getString("Extension4");
        String Ext5= extras.getString("Extension5");
        String Ext6 = extras.getString("Extension6");
        String Ext7= extras.getString("Extension7");
        String Ext8 = extras.getString("Extension8");
        String Ext9= extras.getString("Extension9");

        // Text View Değerleri
        txtRetracement0.setText(Ret1);
        txtRetracement1.setText(Ret2);
        txtRetracement2.setText(Ret3);
        txtRetracement3.setText(Ret4);
        txtRetracement4.setText(Ret5);
        txtRetracement5.setText(Ret6);
        txtRetracement6.setText(Ret7);
        txtExt1.setText(Ext1);
        txtExt2.setText(Ext2);
        txtExt3.setText(Ext3);
        txtExt4.setText(Ext4);
        txtExt5.setText(Ext5);
        txtExt6.setText(Ext6);
        txtExt7.setText(Ext7);
        txtExt8.setText(Ext8);
        txtExt9.setText(Ext9);



    }

    /**
     * Returns to the calculator the same way the system back button would.
     */
    public void onBack(View v)
    {
        onBackPressed();
    }
}
