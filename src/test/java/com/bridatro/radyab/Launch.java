/*
 * Replays the app's start as a device would: main runs under Robolectric, and the intent it asked
 * for is taken from the application's shadow and used to build Home. All tests share one JVM, so
 * start first puts back the process statics of home and main. seed and read open the same
 * dblogin.db in the app's files directory. Seeds count only when made before start, since Home
 * reads that database while it starts.
 */
package com.bridatro.radyab;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as Android would, with Robolectric as the host: main, then the activity it starts.
 * The tests use its helpers; run alone (-Dtest=Launch) it prints the screen that the start reaches.
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {
    /** Drives the Home that start() returned through Android's lifecycle. */
    static ActivityController<home> homeController;

    /**
     * Starts a new process of the app from its launcher and returns Home once its first layout is done.
     */
    static home start() {
        // Each test is a new process: the statics that a process starts with are set again.
        home.processBA = null;
        home.isFirst = true;
        home.mostCurrent = null;
        home.previousOne = null;
        // Lets initializeProcessGlobals run Home's _process_globals again in this test.
        main.processGlobalsRun = false;
        // setup takes main through create, start and resume, so it loads its splash layouts, asks
        // for Home and finishes.
        Robolectric.buildActivity(main.class).setup();
        // main's start request is recorded on the application's shadow instead of being carried
        // out. Building Home from that intent gives Home the component and extras that main chose.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Kept in homeController so tests can pause and resume this same Home.
        homeController = Robolectric.buildActivity(home.class, next).setup();
        home screen = homeController.get();
        // Runs what Home posted to the main looper during setup, such as events sent through
        // BA.handler, before any test looks at its views.
        idle();
        // Drops Home's start-up permission request, so that a test sees the activities that it starts.
        while (shadowOf(screen).getNextStartedActivity() != null) {
        }
        return screen;
    }

    /** Runs what the main thread has to do now and within the next 10 ms. */
    static void idle() {
        // idleFor moves the main looper's clock on by 10 ms and runs the tasks due by then. Tasks
        // with longer delays stay queued.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
    }

    /**
     * Runs one statement on the app's database, as a phone that already holds the app's data would
     * have it: the bundled database is copied first where the app has not done that yet.
     */
    static void seed(String statement, Object... args) throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File file = new File(context.getFilesDir(), "dblogin.db");
        // The asset is copied only when the file is missing. Several seeds in one test therefore
        // all apply to a single copy.
        if (!file.exists()) {
            try (InputStream in = context.getAssets().open("dblogin.db")) {
                Files.copy(in, file.toPath());
            }
        }
        // Opens the file itself read-write and binds args to the statement's ? placeholders. The
        // try closes the database before start opens it.
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            db.execSQL(statement, args);
        }
    }

    /** The first column of the query's first row, read from the app's database. */
    static String read(String query) {
        // There is no copy step here, so read needs a file made by seed or start. Opening a
        // missing file read-only throws.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "dblogin.db");
        try (SQLiteDatabase db = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READONLY);
             Cursor cursor = db.rawQuery(query, null)) {
            // The result of moveToFirst is not checked, so a query with no rows makes getString
            // throw rather than return null.
            cursor.moveToFirst();
            return cursor.getString(0);
        }
    }

    /**
     * Takes the tracker's number and password (-Dmobile, -Dpasw), a vehicle name (-Dcar) and
     * -Dcodsim=1 for the vehicle choice, starts the app and prints Home's views.
     */
    @Test
    public void run() throws Exception {
        // Each property is optional. Without -Dmobile, Tbl1 stays as bundled, and pasw defaults to
        // an empty string.
        if (System.getProperty("mobile") != null) {
            seed("INSERT INTO Tbl1 (Mobile, Pasw) VALUES (?, ?)", System.getProperty("mobile"),
                    System.getProperty("pasw", ""));
        }
        if (System.getProperty("car") != null) {
            // The same name goes into both txt and txtm1.
            seed("INSERT INTO tblcar (txt, txtm1) VALUES (?, ?)", System.getProperty("car"), System.getProperty("car"));
        }
        if (System.getProperty("codsim") != null) {
            seed("UPDATE tblmulti SET codsim = ?", System.getProperty("codsim"));
        }
        // start runs after the seeds, so Home reads them.
        home screen = start();
        System.out.println("Screen: " + screen.getClass().getSimpleName());
        print(screen.layout, "");
    }

    /**
     * Prints one line for each view that has an id: its entry name, its class, quoted text for
     * TextViews, and shown or hidden. A view without an id prints nothing, but its children still
     * print at the same indent.
     */
    private static void print(View view, String indent) {
        if (view.getId() != View.NO_ID) {
            String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
            // An id with no resource entry, such as one set at run time, makes
            // getResourceEntryName throw.
            System.out.println(indent + view.getResources().getResourceEntryName(view.getId()) + " ("
                    + view.getClass().getSimpleName() + ")" + text + (view.isShown() ? " shown" : " hidden"));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // The indent grows only under a view that printed, so nesting matches the printed
                // lines: children of an id-less root print with no indent.
                print(((ViewGroup) view).getChildAt(i), view.getId() == View.NO_ID ? indent : indent + "  ");
            }
        }
    }
}
