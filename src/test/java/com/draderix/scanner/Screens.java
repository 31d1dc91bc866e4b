package com.draderix.scanner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;

import com.draderix.scanner.global.AppConstant;
import com.draderix.scanner.global.MyApplication;
import com.draderix.scanner.ui.main.activity.MainActivity;
import com.draderix.scanner.utils.PreferenceUtils;

import org.robolectric.Robolectric;

/**
 * What the tests do as a user would: tap, start the main screen, wait for an answer.
 */
class Screens {

    /** The main screen, its privacy prompt already agreed to. */
    static MainActivity startMain() {
        // Stored before the activity is built, so the screen already finds the prompt agreed to
        // while it starts.
        PreferenceUtils.putBoolean(MyApplication.context, AppConstant.FRIST_ENTER_MAIN_PRIVATE_AGREE, true);
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /** Taps the view and lets the main thread run (ButterKnife takes one tap per frame). */
    static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Consumes the next intent the activity started; if it started none, this throws a
     * NullPointerException rather than failing an assertion.
     */
    static void assertStarted(Activity from, Class<? extends Activity> screen) {
        assertEquals(screen.getName(), shadowOf(from).getNextStartedActivity().getComponent().getClassName());
    }

    /** Runs the main thread until the condition holds: answers come from the io threads. */
    static void waitFor(Condition condition) throws InterruptedException {
        // Gives up after 10 s; the 10 ms sleep lets the io threads post before the next idle.
        long end = System.currentTimeMillis() + 10000;
        while (!condition.holds()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    interface Condition {
        boolean holds();
    }
}
