/*
 * Checks that MyCountDownTimer runs while the Robolectric main looper advances, stops once its
 * time has passed, and stops at once when cancelled after a restart.
 */
package perlin.percentage1;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class MyCountDownTimerTest {

    @Test
    public void startCountDownRunsTicksAndFinishes() {
        MyCountDownTimer timer = new MyCountDownTimer(1000, 100);
        // The static remainingMillis is set to -1 first, so a value between 0 and 1000 proves that
        // a tick wrote it.
        MyCountDownTimer.remainingMillis = -1;
        timer.startCountDown();
        assertTrue(timer.isRunning());
        ShadowLooper.idleMainLooper(350, TimeUnit.MILLISECONDS);
        assertTrue(MyCountDownTimer.remainingMillis > 0 && MyCountDownTimer.remainingMillis < 1000);
        assertTrue(timer.isRunning());
        // Advancing well past the 1000 ms total must let the timer finish.
        ShadowLooper.idleMainLooper(1000, TimeUnit.MILLISECONDS);
        assertFalse(timer.isRunning());

        timer.startCountDown();
        timer.cancelCountDown();
        assertFalse(timer.isRunning());
    }
}
