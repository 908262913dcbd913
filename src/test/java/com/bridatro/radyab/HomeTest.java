/*
 * Robolectric tests that drive Home through its buttons, the back key and its lifecycle. Each test
 * starts a new process with Launch.start, and any test that needs a tracker row or vehicles seeds
 * the database with Launch.seed before that. Sent SMS are read from the SmsManager shadow, toasts
 * and dialogs from their shadows, and started activities from the activity's shadow. A command
 * goes out only on a long press, and a short press only shows a hint.
 */
package com.bridatro.radyab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.provider.Settings;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPowerManager;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {
    /**
     * The whole toast text expected after every command long press. The hint and no-number toasts
     * are matched only by their prefixes.
     */
    private static final String SENDING = "\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 ...";

    /**
     * The default SmsManager's shadow, which keeps the parameters of the last text message sent
     * through it.
     */
    private static ShadowSmsManager sms() {
        return shadowOf(SmsManager.getDefault());
    }

    /**
     * Runs before each test and clears that record, so getLastSentTextMessageParams stays null
     * until the test itself sends something.
     */
    @Before
    public void noMessageSentYet() {
        sms().clearLastSentTextMessageParams();
    }

    /**
     * Button extends TextView, so this also reads the current text color of the command buttons.
     */
    private static int textColor(home screen, int id) {
        return ((TextView) screen.findViewById(id)).getCurrentTextColor();
    }

    @Test
    public void longPressSendsTheCommandAndHighlightsItsButton() throws Exception {
        Launch.seed("INSERT INTO Tbl1 (Mobile, Pasw) VALUES ('09121234567', '1234')");
        home screen = Launch.start();
        // Each row holds a button id, the command word expected at the front of the SMS, and the
        // paired button expected to turn white, or null when no pair is checked. For button1 the
        // text must be Arm1234, the word followed by the seeded password, and it must go to the
        // seeded Mobile 09121234567.
        Object[][] commands = {{R.id.button1, "Arm", R.id.button2}, {R.id.button2, "Disarm", R.id.button1},
                {R.id.button7, "Monitor", R.id.button8}, {R.id.button8, "Tracker", R.id.button7},
                {R.id.button12, "position", null}};
        // The rows run in order on one screen, so button2's row also checks that button1, turned
        // green by the row before, goes back to white.
        for (Object[] command : commands) {
            screen.findViewById((int) command[0]).performLongClick();

            assertEquals("09121234567", sms().getLastSentTextMessageParams().getDestinationAddress());
            assertEquals(command[1] + "1234", sms().getLastSentTextMessageParams().getText());
            assertEquals(SENDING, ShadowToast.getTextOfLatestToast());
            if (command[2] != null) {
                assertEquals(Color.GREEN, textColor(screen, (int) command[0]));
                assertEquals(Color.WHITE, textColor(screen, (int) command[2]));
            }
        }
    }

    @Test
    public void shortPressShowsTheHintAndSendsNothing() {
        // Nothing is seeded. The null record shows that a short press stops at the hint toast and
        // never reaches sending.
        home screen = Launch.start();
        screen.findViewById(R.id.button1).performClick();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u062f\u0633\u062a\u0648\u0631 \u0641\u0639\u0627\u0644"));
        assertNull(sms().getLastSentTextMessageParams());
    }

    @Test
    public void noTrackerNumberEndsInThePermissionToast() {
        // With no row seeded into Tbl1, the long press is expected to end in a toast with this
        // prefix and send no SMS.
        home screen = Launch.start();
        screen.findViewById(R.id.button1).performLongClick();

        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc"));
        assertNull(sms().getLastSentTextMessageParams());
    }

    @Test
    public void sentStatusOpensABoxOnFailureAndToastsOnSuccess() throws Exception {
        Launch.seed("INSERT INTO Tbl1 (Mobile, Pasw) VALUES ('09121234567', '1234')");
        home screen = Launch.start();
        screen.findViewById(R.id.button1).performLongClick();
        // This is the PendingIntent that Home passed as the sent intent. Firing it with a result
        // code plays the part of the system's delivery report.
        PendingIntent sent = sms().getLastSentTextMessageParams().getSentIntent();

        // RESULT_ERROR_NO_SERVICE is expected to open an alert whose message is a fixed text
        // followed by NO_SERVICE, under a fixed title.
        sent.send(screen, SmsManager.RESULT_ERROR_NO_SERVICE, null);
        // Lets the main looper deliver the broadcast before the latest dialog is looked up.
        Launch.idle();
        ShadowAlertDialog box = shadowOf(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("\u067e\u06cc\u0627\u0645\u06a9 \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062fNO_SERVICE", box.getMessage().toString());
        assertEquals("\u062e\u0637\u0627", box.getTitle().toString());

        // The same PendingIntent is fired again with RESULT_OK. On that path a toast is shown
        // instead of a box.
        sent.send(screen, Activity.RESULT_OK, null);
        Launch.idle();
        assertEquals("\u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void pausedHomeDropsEventsAndItsWakeLockUntilItResumes() {
        home screen = Launch.start();
        // Home holds a wake lock while it is resumed.
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        // While Home is paused, the click's event is expected to be dropped, so no toast appears,
        // and the wake lock must already be released.
        Launch.homeController.pause();
        screen.findViewById(R.id.button1).performClick();
        assertNull(ShadowToast.getTextOfLatestToast());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Resuming must take the wake lock again and let clicks through. idle first runs any work
        // that the resume queued on the main looper.
        Launch.homeController.resume();
        Launch.idle();
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());
        screen.findViewById(R.id.button1).performClick();
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u062f\u0633\u062a\u0648\u0631 \u0641\u0639\u0627\u0644"));
    }

    @Test
    public void vehicleChoiceListsTheVehiclesAndMakesOneCurrent() throws Exception {
        Launch.seed("INSERT INTO Tbl1 (Mobile, Pasw) VALUES ('09121234567', '1234')");
        // codsim 1 enables the vehicle choice that button18 opens.
        Launch.seed("UPDATE tblmulti SET codsim = '1'");
        // Values go by column order. The first, read back as txt, is the current name; 0911 and
        // 0912 are the numbers; Car A and Car B are the names listed. Empty name slots must stay
        // hidden, as label7 and label9 are checked to be.
        Launch.seed("INSERT INTO tblcar VALUES ('Car A', '0911', '0912', '', '', '', 'Car A', 'Car B', '', '', '')");
        home screen = Launch.start();
        // button18 is expected to open panel2 with one label per named vehicle, so Car B lands in
        // label6.
        screen.findViewById(R.id.button18).performClick();

        assertEquals(View.VISIBLE, screen.findViewById(R.id.panel2).getVisibility());
        assertEquals("Car B", ((TextView) screen.findViewById(R.id.label6)).getText().toString());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.label6).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.label7).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.label9).getVisibility());

        // Choosing Car B must store its name in txt and its number 0912 in Tbl1.Mobile, turn it
        // green and label5 white, show the name on button18 and close the panel. The last check
        // shows that the next command goes to 0912.
        screen.findViewById(R.id.label6).performClick();
        assertEquals("Car B", Launch.read("SELECT txt FROM tblcar"));
        assertEquals("0912", Launch.read("SELECT Mobile FROM Tbl1"));
        assertEquals(Color.GREEN, textColor(screen, R.id.label6));
        assertEquals(Color.WHITE, textColor(screen, R.id.label5));
        assertEquals("Car B", ((TextView) screen.findViewById(R.id.button18)).getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.panel2).getVisibility());
        screen.findViewById(R.id.button1).performLongClick();
        assertEquals("0912", sms().getLastSentTextMessageParams().getDestinationAddress());
    }

    @Test
    public void settingsOpensOnceUnlocked() {
        home screen = Launch.start();
        // button10 is expected to show button5 and hide button9. button5 then starts the setting
        // activity and finishes Home.
        screen.findViewById(R.id.button10).performClick();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.button5).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.button9).getVisibility());

        screen.findViewById(R.id.button5).performClick();
        assertEquals(setting.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertTrue(screen.isFinishing());
    }

    @Test
    public void mapsOpenOnlyWithAConnection() {
        home screen = Launch.start();
        // The test expects the starting data state to count as offline, so the click gives a toast
        // and starts nothing.
        screen.findViewById(R.id.jk_acbutton1).performClick();
        assertEquals("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(screen).getNextStartedActivity());

        // Marking mobile data connected is enough for the same click to start maps.
        shadowOf(screen.getSystemService(TelephonyManager.class)).setDataState(TelephonyManager.DATA_CONNECTED);
        screen.findViewById(R.id.jk_acbutton1).performClick();
        assertEquals(maps.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wifiCountsAsAConnection() {
        home screen = Launch.start();
        // wifi_on set to 1 in the global settings must count as a connection, letting jk_acbutton2
        // start radyabi without mobile data.
        Settings.Global.putString(screen.getContentResolver(), "wifi_on", "1");
        screen.findViewById(R.id.jk_acbutton2).performClick();
        assertEquals(radyabi.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    private static void answerBackKey(home screen, int button) {
        // The back key is expected to open an alert dialog that has a positive and a neutral
        // button.
        screen.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        // The box is answered while Home waits for it.
        new Handler(Looper.getMainLooper()).post(
                () -> ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(button).performClick());
        // Runs the main thread's work for 10 ms, which includes the posted button click.
        Launch.idle();
    }

    @Test
    public void backKeyAnsweredYesEndsTheApp() {
        home screen = Launch.start();
        answerBackKey(screen, DialogInterface.BUTTON_POSITIVE);

        // ShadowProcess records the kill instead of ending the test JVM, so the test can check
        // both the kill and the finish.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(screen.isFinishing());
    }

    @Test
    public void backKeyAnsweredNoStays() {
        home screen = Launch.start();
        // The neutral answer must leave both the process and Home running.
        answerBackKey(screen, DialogInterface.BUTTON_NEUTRAL);

        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertFalse(screen.isFinishing());
    }
}
