/*
 * Robolectric tests that drive MainActivity through its buttons and check the riddle and answer
 * text views, the share chooser, the saved position and ad calls. Each test seeds a saved index
 * with baslat, clicks views by id in order with tikla, then asserts both texts with gosterir. Ad
 * activity is observed by counting log entries tagged InterstitialAd, MobileAds and AdView.
 */
package taltavio.bilmeceler;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowLog.getLogsForTag;

import android.content.Context;
import android.content.Intent;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Declared first because the two fields below read the launch intent and the riddle array
     * through it.
     */
    private final Context context = RuntimeEnvironment.getApplication();
    private final Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
    private final String[] sorular = context.getResources().getStringArray(R.array.gulldurenbilmece);
    private ActivityController<MainActivity> c;
    private MainActivity a;

    /**
     * Uses commit, which writes at once, so the stored index is in place before setup runs create,
     * start and resume; c and a are replaced each call.
     */
    private void baslat(int kayitli) {
        PreferenceManager.getDefaultSharedPreferences(context).edit().putInt("anahtar1cocuk", kayitli).commit();
        a = (c = Robolectric.buildActivity(MainActivity.class, launch).setup()).get();
    }

    /**
     * Clicks run in argument order, so (answer, next) shows an answer and then moves, letting
     * tests check that moving clears it.
     */
    private void tikla(int... ids) {
        for (int id : ids) a.findViewById(id).performClick();
    }

    private void gosterir(String soru, String cevap) {
        assertEquals(soru, ((TextView) a.findViewById(R.id.sorucocuk)).getText().toString());
        assertEquals(cevap, ((TextView) a.findViewById(R.id.tvcevapcocuk)).getText().toString());
    }

    @Test
    public void launcherOpensFirstRiddleUnderActionBar() {
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        baslat(0);
        assertNotNull(a.getSupportActionBar());
        gosterir(sorular[0], "");
    }

    @Test
    public void nextMovesAndClearsAnswerButStaysAtLast() {
        baslat(0);
        tikla(R.id.cevapbutoncocuk, R.id.ilericocuk);
        gosterir(sorular[1], "");
        // Starting on the last index, next keeps that riddle but still empties the answer.
        baslat(sorular.length - 1);
        tikla(R.id.cevapbutoncocuk, R.id.ilericocuk);
        gosterir(sorular[sorular.length - 1], "");
    }

    @Test
    public void backMovesAndClearsAnswerButStaysAtFirst() {
        baslat(1);
        tikla(R.id.cevapbutoncocuk, R.id.gericocuk);
        gosterir(sorular[0], "");
        tikla(R.id.cevapbutoncocuk, R.id.gericocuk);
        gosterir(sorular[0], "");
    }

    @Test
    public void answerFollowsTheRiddleShown() {
        baslat(0);
        // Moving before asking for the answer checks that answer index 1 pairs with riddle 1.
        tikla(R.id.ilericocuk, R.id.cevapbutoncocuk);
        gosterir(sorular[1], context.getResources().getStringArray(R.array.guldurenbilmececevap)[1]);
    }

    @Test
    public void shareSendsTheQuestionThroughAChooser() {
        baslat(0);
        tikla(R.id.cevapbutoncocuk, R.id.paylascocuk);
        Intent chooser = shadowOf(a).getNextStartedActivity();
        assertEquals("Şununla paylaş:", chooser.getStringExtra(Intent.EXTRA_TITLE));
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(sorular[0], send.getCharSequenceExtra(Intent.EXTRA_TEXT).toString());
    }

    @Test
    public void pauseRemembersTheRiddleForTheNextLaunch() {
        baslat(0);
        tikla(R.id.ilericocuk, R.id.ilericocuk);
        // Pausing stores the index, so the next activity built from the same preferences opens on
        // 0 + 2 = 2.
        c.pause();
        a = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        gosterir(sorular[2], "");
    }

    @Test
    public void interstitialShowsOnTheNinthTapOfNextAndBackTogether() {
        baslat(0);
        // Four next-and-back pairs make eight taps with no show; the ninth tap, whichever button,
        // shows one.
        for (int i = 0; i < 4; i++) tikla(R.id.ilericocuk, R.id.gericocuk);
        assertEquals(0, getLogsForTag("InterstitialAd").size());
        tikla(R.id.gericocuk);
        assertEquals(1, getLogsForTag("InterstitialAd").size());
    }

    @Test
    public void launchInitialisesAdsAndLoadsTheBanner() {
        baslat(0);
        // One launch gives one initialise and one banner load.
        assertEquals(1, getLogsForTag("MobileAds").size());
        assertEquals(1, getLogsForTag("AdView").size());
    }
}
