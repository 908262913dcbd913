/*
 * Tests the start from the launcher to Home on the bundled database. It covers copying the
 * database into the files directory, what Home writes and shows for seeded rows, the repeating
 * alarm Home schedules for hsms, and the failure when tblmulti holds no row.
 */
package com.bridatro.radyab;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.view.View;
import android.widget.Button;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void startOpensHomeOnTheBundledDatabase() throws Exception {
        // A tracker number, codsim 1 and one vehicle name make up the state in which button18 is
        // shown bearing that name.
        Launch.seed("INSERT INTO Tbl1 (Mobile, Pasw) VALUES ('09121234567', '1234')");
        Launch.seed("UPDATE tblmulti SET codsim = '1'");
        Launch.seed("INSERT INTO tblcar (txt) VALUES ('Peugeot')");
        home screen = Launch.start();

        assertTrue(new File(RuntimeEnvironment.getApplication().getFilesDir(), "dblogin.db").exists());
        // While starting, Home is expected to set mbt to 1 and copy Tbl1's Mobile into mb1.
        assertEquals("1", Launch.read("SELECT mbt FROM tblmulti"));
        assertEquals("09121234567", Launch.read("SELECT mb1 FROM tblmulti"));
        Button button18 = screen.findViewById(R.id.button18);
        assertEquals(View.VISIBLE, button18.getVisibility());
        assertEquals("Peugeot", button18.getText().toString());
        assertEquals(View.GONE, screen.findViewById(R.id.panel2).getVisibility());
        // The next scheduled alarm must be RTC_WAKEUP and repeat every 1000 ms, and its
        // PendingIntent must start the hsms service.
        ShadowAlarmManager.ScheduledAlarm alarm = shadowOf(screen.getSystemService(AlarmManager.class))
                .getNextScheduledAlarm();
        assertEquals(AlarmManager.RTC_WAKEUP, alarm.getType());
        assertEquals(1000, alarm.getIntervalMs());
        assertTrue(shadowOf(alarm.operation).isService());
        assertEquals(hsms.class.getName(), shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void firstStartCopiesTheAssetAndHidesTheVehicleChoice() {
        home screen = Launch.start();

        // With no seeds, Home makes the copy itself and still sets mbt. Without codsim and a
        // vehicle, button18 stays gone.
        assertEquals("1", Launch.read("SELECT mbt FROM tblmulti"));
        assertEquals(View.GONE, screen.findViewById(R.id.button18).getVisibility());
    }

    @Test
    public void missingSettingsRowShowsTheErrorToast() throws Exception {
        // With every tblmulti row deleted, start must fail with a RuntimeException, after Home has
        // shown a toast with this prefix.
        Launch.seed("DELETE FROM tblmulti");

        assertThrows(RuntimeException.class, Launch::start);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("\u0639\u0645\u0644\u06cc\u0627\u062a"));
    }
}
