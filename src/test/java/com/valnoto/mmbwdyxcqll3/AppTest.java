/*
 * Robolectric tests of the ad switch and the splash flow. adSwitch fixes the answer before
 * anything starts, and the application is created lazily on first request. The splash tests
 * advance the main looper and read the next started activity from the shadow.
 */
package com.valnoto.mmbwdyxcqll3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.valnoto.mmbwdyxcqll3.activity.SplashActivity;
import com.valnoto.mmbwdyxcqll3.constant.Constants;

import org.cocos2dx.javascript.AppActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.experimental.LazyApplication;

import java.time.Duration;

/** The ad switch is set before the application starts, so its background request agrees. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AppTest {

    @Test
    public void appStoresTheAdSwitchAnswer() throws Exception {
        adSwitch(true);
        // The value is reset so that only the application's own background request can turn it
        // true.
        Constants.isShowAd = false;
        // With LazyApplication ON, this first call is what creates MyApplication, so it starts
        // only after the property is set.
        assertTrue(RuntimeEnvironment.getApplication() instanceof MyApplication);
        assertEquals(true, awaitShowAd(true));
    }

    @Test
    public void appKeepsAdsOffWithoutTheSwitch() throws Exception {
        adSwitch(false);
        Constants.isShowAd = true; // so that the stored answer shows
        RuntimeEnvironment.getApplication();
        assertEquals(false, awaitShowAd(false));
    }

    @Test
    public void adsOffOpensTheGameAtOnce() {
        SplashActivity splash = start(false).get();
        assertOpensGame(splash);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void adShowsUntilItsCountdownEndsThenOpensTheGameOnce() {
        SplashActivity splash = start(true).get();
        // One child in the container means the ad view was attached during setup, which relies on
        // the stub's posted load result having run by then.
        assertEquals(1, ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildCount());
        assertNull(shadowOf(splash).getNextStartedActivity());
        // Five seconds reaches the stub's 5000 ms countdown, and its onAdTimeOver leads on to the
        // game.
        idle(5);
        assertOpensGame(splash);
        // getNextStartedActivity consumes each start, so null after ten more seconds means the
        // game was opened only once.
        idle(10);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void tapOnTheAdSkipsToTheGame() {
        SplashActivity splash = start(true).get();
        ((ViewGroup) splash.findViewById(R.id.splash_container)).getChildAt(0).performClick();
        assertOpensGame(splash);
    }

    @Test
    public void adErrorWithoutNetworkOpensTheGameAtOnce() {
        adSwitch(true);
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class);
        // The missing network must be set before setup, because the stub reads connectivity at the
        // moment loadSplashAd is called.
        shadowOf((ConnectivityManager) controller.get().getSystemService(Context.CONNECTIVITY_SERVICE))
                .setActiveNetworkInfo(null);
        assertOpensGame(controller.setup().get());
    }

    @Test
    public void comingBackAfterLeavingOpensTheGame() {
        ActivityController<SplashActivity> controller = start(true);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
        // Leaving and returning while the ad is still up is expected to send the user straight to
        // the game.
        controller.pause().stop().restart().start().resume();
        assertOpensGame(controller.get());
    }

    /**
     * The property makes the switch stub answer true for this channel. isShowAd is also set, so
     * the splash sees the answer without waiting for a request.
     */
    private static void adSwitch(boolean on) {
        if (on) {
            System.setProperty("gamemeng.adshow", Constants.APK_CHANNEL);
        } else {
            System.clearProperty("gamemeng.adshow");
        }
        Constants.isShowAd = on;
    }

    /** Waits up to five seconds for the background request to answer. */
    private static boolean awaitShowAd(boolean expected) throws InterruptedException {
        // 500 polls of 10 ms give the five seconds, and the last value is returned even on timeout
        // so a failing assertion shows it.
        for (int i = 0; i < 500 && Constants.isShowAd != expected; i++) {
            Thread.sleep(10);
        }
        return Constants.isShowAd;
    }

    private static ActivityController<SplashActivity> start(boolean adsOn) {
        adSwitch(adsOn);
        return Robolectric.buildActivity(SplashActivity.class).setup();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static void assertOpensGame(Activity splash) {
        // This throws NullPointerException if nothing was started, which also fails the test.
        assertEquals(AppActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
    }
}
