/*
 * Tests of the optimise flow. The success screen posts a dialog at 2333 ms: OK opens the optimise
 * screen, and No or close only dismiss it. The optimise screen opens the result screen at 3000 ms,
 * even when its ad fails. The result screen's dialog OK goes on to home. Its speed receiver is
 * held only while resumed and fills four views from the broadcast text. dialogOf brackets the
 * dialog's timing to the millisecond.
 */
package com.velvefen.netcom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.velvefen.netcom.ui.OpActivity;
import com.velvefen.netcom.ui.OpedActivity;
import com.velvefen.netcom.ui.SuccessActivity;
import com.velvefen.netcom.ui.VpnHomeActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class OptimiseTest {
    @Before
    public void setUp() throws Exception {
        Device.boot();
    }

    // Waits for the dialog the screen posts at 2333 ms.
    private static Dialog dialogOf(Activity screen) {
        // Clears the latest dialog left by an earlier screen, so the null check below sees only
        // this screen's dialog.
        ShadowDialog.reset();
        // At 2332 ms there is still no dialog, and at 2333 ms it is showing, which pins the post
        // time exactly.
        Device.waitAfterStart(2332);
        assertNull(ShadowDialog.getLatestDialog());
        Device.waitAfterStart(2333);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void successDialogOkOpensOptimiseAndNoAndCloseDismiss() {
        Activity success = Device.start(SuccessActivity.class);
        Dialog dialog = dialogOf(success);
        dialog.findViewById(R.id.op_ok_button).performClick();
        assertEquals(OpActivity.class.getName(), Device.started(success));
        assertFalse(dialog.isShowing());

        // Each button gets its own fresh success screen and dialog, because the first dialog is
        // already dismissed.
        for (int button : new int[]{R.id.op_no_button, R.id.iv_close_op}) {
            Activity again = Device.start(SuccessActivity.class);
            Dialog other = dialogOf(again);
            other.findViewById(button).performClick();
            assertFalse(other.isShowing());
            // Dismissing with No or close starts no activity, so nextStarted gives null.
            assertNull(Device.nextStarted(again));
        }
    }

    @Test
    public void optimiseOpensTheResultAfter3000ms() {
        Activity op = Device.start(OpActivity.class);
        // The same 2999/3000 bracket as the dialog: nothing is started 1 ms before the mark.
        Device.waitAfterStart(2999);
        assertNull(Device.nextStarted(op));
        Device.waitAfterStart(3000);
        assertEquals(OpedActivity.class.getName(), Device.started(op));

        // an ad that fails to load moves on as well
        Device.offline();
        // A new screen is needed, because the offline state only affects ads shown after this
        // point.
        Activity offline = Device.start(OpActivity.class);
        Device.waitAfterStart(3000);
        assertEquals(OpedActivity.class.getName(), Device.started(offline));
    }

    @Test
    public void resultDialogOkGoesOnToConnect() {
        Activity oped = Device.start(OpedActivity.class);
        Dialog dialog = dialogOf(oped);
        dialog.findViewById(R.id.op_ok_button).performClick();
        assertEquals(VpnHomeActivity.class.getName(), Device.started(oped));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void speedReceiverIsHeldOnlyWhileResumed() {
        Intent speed = new Intent("com.velvefen.netcom.SPEED_TEST");
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        // setup runs create, start and resume, so the receiver is registered before pause is
        // tested.
        ActivityController<OpedActivity> oped = Robolectric.buildActivity(OpedActivity.class).setup();
        oped.pause();
        // Paused gives zero receivers, and resumed again gives exactly one, so the receiver is not
        // registered twice.
        assertEquals(0, app.getReceiversForIntent(speed).size());
        oped.resume();
        assertEquals(1, app.getReceiversForIntent(speed).size());
    }

    @Test
    public void speedBroadcastShowsItsFigures() {
        OpedActivity oped = Device.start(OpedActivity.class);
        Intent speed = new Intent("com.velvefen.netcom.SPEED_TEST");
        oped.sendBroadcast(speed.putExtra("speed_test", "↓1.5 MB/s - ↑0.3 MB/s"));
        // The broadcast is delivered on the main looper, so the views update only after idling.
        Device.idle();
        int[] views = {R.id.tv_down_speed, R.id.tv_down_unit, R.id.tv_up_speed, R.id.tv_up_unit};
        // "↓1.5 MB/s - ↑0.3 MB/s" splits into down value 1.5, unit MB/s, up value 0.3 and unit
        // MB/s.
        String[] shown = {"1.5", "MB/s", "0.3", "MB/s"};
        for (int i = 0; i < views.length; i++) {
            assertEquals(shown[i], ((TextView) oped.findViewById(views[i])).getText().toString());
        }

        // putExtra replaces the earlier text on the same intent; a message with only a down part
        // leaves the shown down figure at 1.5.
        oped.sendBroadcast(speed.putExtra("speed_test", "↓9.9 MB/s"));
        Device.idle();
        assertEquals("1.5", ((TextView) oped.findViewById(R.id.tv_down_speed)).getText().toString());
    }
}
