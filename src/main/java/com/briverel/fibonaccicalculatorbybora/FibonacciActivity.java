/*
 * Reads a high and a low price from two comma-grouped input fields. It computes seven Fibonacci
 * retracement levels below the high and nine extension levels above it, and sends them as
 * formatted strings to one of two result screens. onCreate must run first: it loads the banner and
 * interstitial ads and attaches a NumberTextWatcherForThousand to each field. onClick later
 * removes that watcher's commas with trimCommaOfString before parsing. The result screen is chosen
 * by the id of the clicked button, and the interstitial is shown only if it has finished loading.
 */
package com.briverel.fibonaccicalculatorbybora;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

import java.text.DecimalFormat;

/**
 * Bu classta ise Kullanıcının girdiği en yüksek ve en düşük değerlere göre
 * sırasıyla 16 farklı değer hesaplamı yaptık.
 * Ayrıca GeçişReklamı ve SonuçReklamı api entegrasyonunuda yaptık.
 */

public class FibonacciActivity extends AppCompatActivity {


    /**
     * Builds an explicit intent for opening this screen; the caller still has to start it.
     */
    public static Intent createIntent(Context context)
    {
        return new Intent(context, FibonacciActivity.class);
    }

    /**
     * Input fields for the high and low values; while the user types, their text carries commas
     * added by the watcher.
     */
    public EditText FibHigh,FibLow;
    public Button btn_FibCalUp,btn_FibCalDown;

    private AdView mAdView;
    /**
     * Full-screen ad requested in onCreate and shown after a result screen has been started.
     */
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fibonacci);

        // Initializes the ads SDK with the app id string before the banner requests its first ad.
        MobileAds.initialize(getApplicationContext(), getString(R.string.ad_Main_Fib));
        mAdView = findViewById(R.id.adView_Fib_Main_Page);

        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);

        //Buton İşlemleri
        btn_FibCalUp = findViewById(R.id.btn_FibCalUp);
        btn_FibCalDown = findViewById(R.id.btn_FibCalDown);

        // EditText için Binlik Sistem
        FibHigh = findViewById(R.id.fibHigh);
        FibLow = findViewById(R.id.fibLow);
        // Each field gets its own watcher instance because the watcher holds the EditText it
        // reformats and detaches itself from that field while editing.
        FibHigh.addTextChangedListener(new NumberTextWatcherForThousand(FibHigh));
        FibLow.addTextChangedListener(new NumberTextWatcherForThousand(FibLow));

        // İnterstitial Reklamı
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId(getString(R.string.ad_Gecis));
        mInterstitialAd.loadAd(new AdRequest.Builder().build());

    }

    /**
     * Handles both calculate buttons and tells them apart by view id. Any input that doesn't
     * parse, including an empty field, ends in the catch block with a fill-in toast instead of a
     * result screen.
     */
    public void onClick(View v)
    {
        //EditText Bilgileri
        try
        {

            // Commas must be removed first, because Double.parseDouble rejects grouped text such
            // as 1,234.5.
            double fibHigh =  Double.parseDouble(NumberTextWatcherForThousand.trimCommaOfString(FibHigh.getText().toString()));

            double fibLow =  Double.parseDouble(NumberTextWatcherForThousand.trimCommaOfString(FibLow.getText().toString()));

            // Equal values pass this check and give a range of zero, so every level then equals
            // the high.
            if (fibLow > fibHigh){
                TextView msgNotCheck = new TextView(getApplicationContext());
                msgNotCheck.setText(R.string.Fib_Error_Txt);
                msgNotCheck.setBackgroundColor(Color.RED);
                msgNotCheck.setTextColor(Color.WHITE);
                msgNotCheck.setTextSize(20);


                // A custom view replaces the default toast layout so the message shows white on
                // red.
                Toast toastNotCheck = new Toast(getApplicationContext());
                toastNotCheck.setView(msgNotCheck);
                toastNotCheck.setDuration(Toast.LENGTH_SHORT);
                toastNotCheck.show();
                return;
            }


            // Fibonacci İndikatörü: En yüksek değer ve en düşük değer cinsinden düzeltme ve uzatım hesaplamalarını yaparız.
            double range = ( fibHigh - fibLow);        //High - Low Farkı

            // Retracements subtract fractions of the range from the high. With high 200 and low
            // 100 (range 100), 23.6% gives 176.4, 61.8% gives 138.2, and 161.8% gives 38.2, which
            // lies below the low.
            double firstRet = fibHigh - range * (0.236); // 1. düzeltme(Retracement%23.6)
            double secondRet = fibHigh - range * (0.382); // 2. düzeltme(Retracement%38.2)
            double thirdRet = fibHigh - range * (0.500); // 3. düzeltme(Retracement%50)
            double fourthRet = fibHigh - range * (0.618); // 4. düzeltme(Retracement%61.8)
            double fifthRet = fibHigh - range * (0.764); // 5. düzeltme(Retracement%76.4)
            double sixthRet = fibHigh - range * (1.382); // 6. düzeltme(Retracement%138.2)
            double seventhRet = fibHigh - range * (1.618); // 7. düzeltme(Retracement%161.8)

            // Extensions add fractions of the range to the high, so for a positive range all of
            // them lie above it. With high 200 and low 100, 261.8% gives 461.8 and 23.6% gives
            // 223.6.
            double firstExt = fibHigh + range * (2.618); // 1. uzatma(Extension 261.8)
            double secondExt = fibHigh + range * (2.0); // 2. uzatma(Extension %200)
            double thirdExt = fibHigh + range * (1.618); // 3. uzatma(Extension %161.8)
            double fourthExt = fibHigh + range * (1.382); // 4. uzatma(Extension %138.2)
            double fifthExt = fibHigh + range * (1.0); // 5. uzatma(Extension %100)
            double sixthExt = fibHigh + range * (0.618); // 6. uzatma(Extension %61.8)
            double seventhExt = fibHigh + range * (0.500); // 7. uzatma(Extension %50)
            double eightExt = fibHigh + range * (0.382); // 8. uzatma(Extension %38.2)
            double ninethExt = fibHigh + range * (0.236); // 9. uzatma(Extension %23.6)



            // Rounds to at most two decimals and groups thousands, using the default locale's
            // separator symbols. For example, 1234.567 becomes 1,234.57 where the locale groups
            // with commas.
            DecimalFormat dFormat = new DecimalFormat("#,###.##");


            String Ret1 = String.valueOf(dFormat.format(firstRet));
            String Ret2 = String.valueOf(dFormat.format(secondRet));
            String Ret3 = String.valueOf(dFormat.format(thirdRet));
            String Ret4 = String.valueOf(dFormat.format(fourthRet));
            String Ret5 = String.valueOf(dFormat.format(fifthRet));
            String Ret6 = String.valueOf(dFormat.format(sixthRet));
            String Ret7 = String.valueOf(dFormat.format(seventhRet));

            String Ext1 = String.valueOf(dFormat.format(firstExt));
            String Ext2 = String.valueOf(dFormat.format(secondExt));
            String Ext3 = String.valueOf(dFormat.format(thirdExt));
            String Ext4 = String.valueOf(dFormat.format(fourthExt));
            String Ext5 = String.valueOf(dFormat.format(fifthExt));
            String Ext6 = String.valueOf(dFormat.format(sixthExt));
            String Ext7 = String.valueOf(dFormat.format(seventhExt));
            String Ext8 = String.valueOf(dFormat.format(eightExt));
            String Ext9 = String.valueOf(dFormat.format(ninethExt));


            Intent intent;
            // Both branches send the same sixteen extras and differ only in the target screen; an
            // id that matches neither button starts nothing.
            switch (v.getId())
            {
                // Sıralı seçime bakarak aktiviteyi 2 e yönlendiriyoruz:
                case R.id.btn_FibCalUp:
                    intent = new Intent(this,FibonacciResults.class);
                    // Retracement keys count from 0 while extension keys count from 1. The result
                    // screens read exactly these names, so sender and receivers must change
                    // together.
                    intent.putExtra("Retracement0", Ret1);
                    intent.putExtra("Retracement1", Ret2);
                    intent.putExtra("Retracement2", Ret3);
                    intent.putExtra("Retracement3", Ret4);
                    intent.putExtra("Retracement4", Ret5);
                    intent.putExtra("Retracement5", Ret6);
                    intent.putExtra("Retracement6", Ret7);
                    intent.putExtra("Extension1", Ext1);
                    intent.putExtra("Extension2", Ext2);
                    intent.putExtra("Extension3", Ext3);
                    intent.putExtra("Extension4", Ext4);
                    intent.putExtra("Extension5", Ext5);
                    intent.putExtra("Extension6", Ext6);
                    intent.putExtra("Extension7", Ext7);
                    intent.putExtra("Extension8", Ext8);
                    intent.putExtra("Extension9", Ext9);

                    startActivity(intent);

                    // Shown only once loading has finished, so a failed or still-pending ad load
                    // just skips the ad while the result screen still opens.
                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                    break;
                case R.id.btn_FibCalDown:
                    intent = new Intent(this,FibonacciResultsDown.class);
                    intent.putExtra("Retracement0", Ret1);
                    intent.putExtra("Retracement1", Ret2);
                    intent.putExtra("Retracement2", Ret3);
                    intent.putExtra("Retracement3", Ret4);
                    intent.putExtra("Retracement4", Ret5);
                    intent.putExtra("Retracement5", Ret6);
                    intent.putExtra("Retracement6", Ret7);
                    intent.putExtra("Extension1", Ext1);
                    intent.putExtra("Extension2", Ext2);
                    intent.putExtra("Extension3", Ext3);
                    intent.putExtra("Extension4", Ext4);
                    intent.putExtra("Extension5", Ext5);
                    intent.putExtra("Extension6", Ext6);
                    intent.putExtra("Extension7", Ext7);
                    intent.putExtra("Extension8", Ext8);
                    intent.putExtra("Extension9", Ext9);
                    startActivity(intent);

                    if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                        mInterstitialAd.show();
                    }

                    break;
            }

        }
        catch (NumberFormatException exception)
        {

            // Reached when either field is empty or still isn't a number after its commas are
            // removed.
            TextView msgNotCheck = new TextView(getApplicationContext());
            msgNotCheck.setText(R.string.Please_Fill_Blanks);
            msgNotCheck.setBackgroundColor(Color.RED);
            msgNotCheck.setTextColor(Color.WHITE);
            msgNotCheck.setTextSize(20);


            Toast toastNotCheck = new Toast(getApplicationContext());
            toastNotCheck.setView(msgNotCheck);
            toastNotCheck.setDuration(Toast.LENGTH_SHORT);
            toastNotCheck.show();
        }
    }


    /**
     * Lets a view in the layout act like the system back button.
     */
    public void onBack(View v)
    {
        onBackPressed();
    }

}
