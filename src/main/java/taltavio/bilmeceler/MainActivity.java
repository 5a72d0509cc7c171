/*
 * Shows one riddle at a time from a string-array resource, steps through them with forward and
 * back images, and reveals the matching answer from a parallel array on request. The current
 * position is one int field shared by all click handlers; it is saved to default shared
 * preferences whenever the activity pauses and read back in onCreate, so the user resumes at the
 * same riddle. Each forward or back tap counts toward an interstitial ad, which is requested on
 * every ninth tap and shown as soon as it loads. A share button hands the visible question text to
 * a system chooser.
 */
package taltavio.bilmeceler;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MainActivity extends AppCompatActivity {

    /**
     * i1cocuk is the index of the shown question, and i2cocuk only takes its value when the answer
     * is revealed. reklamcount counts navigation taps since the last ad request; it is not saved,
     * so it restarts at 0 with each onCreate.
     */
    private int i1cocuk,i2cocuk,reklamcount;
     private SharedPreferences preferencescocuk;
    private ImageView ilericocuk,gericocuk;
    private TextView sorucocuk,cocukcevap;
    private Button cevapbutoncocuk,paylascocuk;
    private InterstitialAd mInterstitialAd;


    @Override
    protected void onPause() {
        super.onPause();
        // commit writes synchronously, so the index is stored before the paused activity can be
        // killed.
        SharedPreferences.Editor editor=preferencescocuk.edit();
        editor.putInt("anahtar1cocuk",i1cocuk);
        editor.commit();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        MobileAds.initialize(this, "YOUR_ADMOB_APP_ID");
        AdView mAdView = findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
        mAdView.loadAd(adRequest);


        gericocuk=findViewById(R.id.gericocuk);
        ilericocuk=findViewById(R.id.ilericocuk);
        cevapbutoncocuk=findViewById(R.id.cevapbutoncocuk);
        paylascocuk=findViewById(R.id.paylascocuk);
        sorucocuk=findViewById(R.id.sorucocuk);
        cocukcevap=findViewById(R.id.tvcevapcocuk);
        preferencescocuk=PreferenceManager.getDefaultSharedPreferences(getApplicationContext());
        final String[]dizicocuk=getResources().getStringArray(R.array.gulldurenbilmece);
        final String[]dizi2cocuk=getResources().getStringArray(R.array.guldurenbilmececevap);
        // The default of 0 makes a first launch start at the first question.
        i1cocuk=preferencescocuk.getInt("anahtar1cocuk",0);
        sorucocuk.setText(dizicocuk[i1cocuk]);
        i2cocuk=preferencescocuk.getInt("anahtar1cocuk",0);
        cocukcevap.setText("");

        paylascocuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                paylasMesaj(sorucocuk.getText());
            }
        });

        ilericocuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The bounds check keeps i1cocuk within 0..length-1. For example, with 10
                // questions at index 9, a tap changes nothing but still counts toward the ad.
                if(i1cocuk<dizicocuk.length-1){
                    sorucocuk.setText(dizicocuk[i1cocuk+1]);
                    i1cocuk++;
                    ilericocuk.setEnabled(true);
                   cocukcevap.setText("");
                }
                else{
                    gericocuk.setEnabled(true);
                }
                cocukcevap.setText("");
                // an interstitial is requested after every ninth navigation
                reklamcount++;
                // Both buttons share this counter, so five forward taps and four back taps also
                // push it past 8 and trigger a request.
                if (reklamcount > 8)
                {
                    showGecisReklam();
                    reklamcount = 0;
                }
            }

        });

        gericocuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At index 0 nothing moves, but the answer is still cleared and the tap is still
                // counted.
                if(i1cocuk>0){
                    sorucocuk.setText(dizicocuk[i1cocuk-1]);
                    i1cocuk--;
                    cocukcevap.setText("");
                    gericocuk.setEnabled(true);
                }
                else{
                    ilericocuk.setEnabled(true);
                }
                cocukcevap.setText("");
                reklamcount++;
                if (reklamcount > 8)
                {
                    showGecisReklam();
                    reklamcount = 0;
                }

            }
        });
        cevapbutoncocuk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The answer is looked up by the question's index, so the answer array must line
                // up with the question array position by position.
                i2cocuk=i1cocuk;
                cocukcevap.setText(dizi2cocuk[i2cocuk]);
            }
        });

        // The interstitial is created once here; showGecisReklam only loads it again with a new
        // request.
        mInterstitialAd = new InterstitialAd(this);
        mInterstitialAd.setAdUnitId("YOUR_INTERSTITIAL_AD_UNIT_ID");
        mInterstitialAd.setAdListener(new AdListener() {

            @Override
            public void onAdClosed()
            {
                super.onAdClosed();
            }
            @Override
            public void onAdLoaded()
            {
                super.onAdLoaded();
                // Because show is called inside onAdLoaded, the ad appears as soon as any load
                // completes, and no other code calls show.
                mInterstitialAd.show();
            }
        });
    }


    public void showGecisReklam()
    {
        AdRequest adRequest = new AdRequest.Builder()
                .addTestDevice("YOUR_TEST_DEVICE_ID")
                .build();
            // Each call sends a fresh request, and whether the ad appears depends on the listener
            // set in onCreate.
            mInterstitialAd.loadAd(adRequest);
    }

    private void paylasMesaj(CharSequence cs){
        // ACTION_SEND with text/plain lets any app that accepts plain text receive the question,
        // and the chooser has the user pick an app each time.
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_TEXT, cs);
        shareIntent.setType("text/plain");
        startActivity(Intent.createChooser(shareIntent, "Şununla paylaş:"));
    }
}
