/*
 * Runs the home screen of an app that controls a remote device by SMS, on the BA runtime. onCreate
 * installs an empty layout and WaitForLayout polls until it has a width. afterFirstLayout then
 * runs the process globals and _globals and raises activity_create and activity_resume, which
 * reach the static underscore methods by name through processBA. Those handlers share static
 * state: the _sql1 database, reused cursors, and _tell and _ramz, which the long-click handlers
 * read from Tbl1 to build each SMS. The handlers reach views through mostCurrent, so they only
 * work while an instance is created and not paused. The label handlers choose a vehicle slot from
 * tblcar and write its number into Tbl1, which redirects every later command.
 */
package com.bridatro.radyab;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.IntentWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.RuntimePermissions;
import anywheresoftware.b4a.objects.ServiceHelper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.phone.Phone;
import anywheresoftware.b4a.phone.PhoneEvents;
import anywheresoftware.b4a.samples.httputils2.httputils2service;
import anywheresoftware.b4a.sql.SQL;
import anywheresoftware.b4j.object.JavaObject;

import b4a.example.dateutils;

import com.jokar.appcompat.wrapper.MaterialButtonWrapper;
import com.reza.sh.alarm.Alarmclass;
import com.reza.sh.alarm.models.AlarmModel;
import com.reza.sh.alarm.utils.PowerModel;

import de.amberhome.navdrawer.NavigationDrawer;

import flm.b4a.cache.Cache;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Tracks at most one live instance in mostCurrent. previousOne keeps a paused, unfinished instance
 * so that the next onCreate can finish it. Lifecycle callbacks pass each step to processBA hooks
 * and named events, so the static handlers below get control in the order the runtime raises them.
 */
public class home extends Activity implements B4AActivity {
    /**
     * False from onCreate until WaitForLayout sees a non-zero width. Setting it to true before
     * calling afterFirstLayout stops later polls, so initialisation runs once per onCreate.
     */
    static boolean afterFirstLayout;
    public static final boolean fullScreen = false;
    public static final boolean includeTitle = false;
    /**
     * Set in onCreate and onResume and cleared in onPause. Every static handler dereferences it,
     * so a handler that runs while it is null fails with a NullPointerException.
     */
    public static home mostCurrent;
    /**
     * Held weakly so a paused instance can still be collected. It is set in onPause only when the
     * activity is not finishing, and cleared in every onDestroy.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Created by the first onCreate in the process and kept across later instances. It owns the
     * event dispatch and the hooks that every callback here goes through.
     */
    public static BA processBA;
    /**
     * Passed as firstTime to activity_create. It is cleared right after that event, so only the
     * first instance created in the process sees true.
     */
    static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
    /**
     * _cur1, _cursor1, _cur2 and _cur3 are reused by many handlers. Each handler points one at a
     * fresh query with setObject before reading, so any position left by an earlier handler is
     * thrown away.
     */
    public static SQL.CursorWrapper _cur1 = null;
    public static SQL.CursorWrapper _cursor1 = null;
    /**
     * Opened on dblogin.db in internal storage by _activity_create. All later queries in this
     * class go through this one connection.
     */
    public static SQL _sql1 = null;
    /**
     * _ramz and _tell hold the Pasw and Mobile of the last Tbl1 row read by the most recent loop.
     * A send uses _tell as the destination and appends _ramz to the command word.
     */
    public static String _ramz = "";
    public static String _tell = "";
    public static String _user = "";
    public static RuntimePermissions _rp = null;
    public static SQL.CursorWrapper _cur3 = null;
    public static SQL.CursorWrapper _cur2 = null;
    /**
     * Alarm model initialised in _activity_create to target hsms. It is then passed to
     * _pralarm.setRepeating.
     */
    public static AlarmModel _prmodel = null;
    /**
     * Set to 1 only when _jk_acbutton1_click opens maps, and reset to 0 by _process_globals.
     */
    public static int _mapsopened = 0;
    /**
     * _memorysize and _disksize are given 50 and 2097152 (2 × 1024 × 1024) by _globals.
     * _memorysize is narrowed to a byte when passed to the cache, and 50 fits without loss.
     */
    public static int _memorysize = 0;
    public static int _disksize = 0;
    /**
     * Text of the txt column from the last tblcar row, shown on _button18. It is reset to an empty
     * string by _globals.
     */
    public static String _car = "";
    /**
     * Set to 0 by _globals and to 1 by _activity_create.
     */
    public static int _f = 0;
    /**
     * Created in afterFirstLayout, so it stays null until the first layout pass has finished.
     * onPause checks this before raising activity_pause.
     */
    ActivityWrapper _activity;
    BA activityBA;
    BALayout layout;
    /**
     * Filled through addMenuItem and created lazily. It stays null when no item is ever added, and
     * onCreateOptionsMenu then shows nothing.
     */
    ArrayList<B4AMenuItem> menuItems;
    /**
     * Tri-state cache: null until the first key event, then holds whether activity_keypress
     * exists, so the lookup runs once per instance. onKeyUpSubExist does the same for
     * activity_keyup.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public Common __c = null;
    public Cache _cache = null;
    public JavaObject _nativeme = null;
    public Phone.PhoneSms _sms = null;
    public NavigationDrawer _navi = null;
    /**
     * The view and helper wrappers below are replaced with new objects by _globals on every
     * create. _activity_create then loads the "Home" layout into them.
     */
    public PanelWrapper _pcantent = null;
    public PhoneEvents _check = null;
    public Phone.PhoneWakeState _pw = null;
    public ButtonWrapper _button7 = null;
    public ButtonWrapper _button8 = null;
    public PanelWrapper _panel1 = null;
    public ButtonWrapper _button1 = null;
    public ButtonWrapper _button2 = null;
    public ButtonWrapper _button3 = null;
    public ButtonWrapper _button4 = null;
    public ButtonWrapper _button5 = null;
    public ButtonWrapper _button6 = null;
    public ButtonWrapper _button9 = null;
    public ButtonWrapper _button10 = null;
    public ButtonWrapper _button11 = null;
    public ButtonWrapper _button12 = null;
    public PanelWrapper _panel2 = null;
    public LabelWrapper _label5 = null;
    public LabelWrapper _label6 = null;
    public LabelWrapper _label7 = null;
    public LabelWrapper _label8 = null;
    public LabelWrapper _label9 = null;
    public ButtonWrapper _button18 = null;
    public Alarmclass _pralarm = null;
    public PowerModel _prbatty = null;
    public MaterialButtonWrapper _jk_acbutton2 = null;
    public MaterialButtonWrapper _jk_acbutton1 = null;
    public httputils2service _httputils2service = null;
    public dateutils _dateutils = null;
    public main _main = null;
    public hsms _hsms = null;
    public list _list = null;
    public login _login = null;
    public maps _maps = null;
    public radyabi _radyabi = null;
    public setting _setting = null;
    public parsijoomap _parsijoomap = null;
    public update _update = null;
    public doucment _doucment = null;
    public login2 _login2 = null;
    public multinsimcart _multinsimcart = null;
    public signup _signup = null;
    public site _site = null;
    public smsrevarse _smsrevarse = null;
    public starter _starter = null;
    public up _up = null;
    public utils _utils = null;
    public verify _verify = null;

    @Override
    public void onCreate(Bundle bundle) {
        // super.onCreate must run first, because the window calls below depend on the activity
        // being attached.
        super.onCreate(bundle);
        // Set before the layout poll starts, because WaitForLayout and afterFirstLayout both act
        // only on mostCurrent.
        mostCurrent = this;
        // Only the first instance in the process builds processBA. A later instance instead
        // finishes the paused one left in previousOne, unless that reference now points to itself.
        if (processBA == null) {
            processBA = new BA(getApplicationContext(), null, null, "com.bridatro.radyab", "com.bridatro.radyab.home");
            // Registers this class's methods with the runtime, so events raised by lowercase name
            // can reach the static underscore handlers.
            processBA.loadHtSubs(getClass());
            BALayout.setDeviceScale(getApplicationContext().getResources().getDisplayMetrics().density);
        } else if (previousOne != null) {
            Activity activity = previousOne.get();
            if (activity != null && activity != this) {
                BA.LogInfo("Killing previous instance (home).");
                activity.finish();
            }
        }
        // Marks the activity as paused until afterFirstLayout clears it, so the runtime treats the
        // instance as not yet running.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // The no-title feature must be requested before setContentView below.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // Drops any activity context from an earlier instance. afterFirstLayout installs a new one
        // once this instance is ready.
        processBA.sharedProcessBA.activityBA = null;
        this.layout = new BALayout(this);
        setContentView(this.layout);
        // Reset for each new instance so that WaitForLayout polls again instead of skipping
        // initialisation.
        afterFirstLayout = false;
        WaitForLayout waitForLayout = new WaitForLayout();
        // When the starter helper returns true, the poll is posted here after 5 ms. When it
        // returns false, waitForLayout runs only if the helper runs it, since it was handed the
        // runnable.
        if (ServiceHelper.StarterHelper.startFromActivity(this, processBA, waitForLayout, false)) {
            BA.handler.postDelayed(waitForLayout, 5L);
        }
    }

    /**
     * Does nothing if another instance became mostCurrent while this one waited for layout. A
     * replaced instance therefore never builds its own activityBA.
     */
    private void afterFirstLayout() {
        if (this == mostCurrent) {
            // The per-activity context must exist before _activity is wrapped and before any event
            // that loads views is raised.
            activityBA = new BA(this, layout, processBA, "com.bridatro.radyab", "com.bridatro.radyab.home");
            processBA.sharedProcessBA.activityBA = new WeakReference<>(activityBA);
            // Resets the view id counter so views loaded into this instance are numbered from the
            // start again.
            ViewWrapper.lastId = 0;
            _activity = new ActivityWrapper(activityBA, "activity");
            Msgbox.isDismissing = false;
            // Shell mode first raises SHELL on the first run, then CREATE with the objects it
            // needs, and rebinds the wrapper afterwards.
            if (BA.isShellModeRuntimeCheck(processBA)) {
                if (isFirst) {
                    processBA.raiseEvent2(null, true, "SHELL", false);
                }
                processBA.raiseEvent2(null, true, "CREATE", true, "com.bridatro.radyab.home", processBA, activityBA,
                        _activity, Common.Density, mostCurrent);
                _activity.reinitializeForShell(activityBA, "activity");
            }
            // The order matters: process globals, then _globals (fresh view wrappers), then
            // activity_create. _activity_create fills those wrappers and uses the process-level
            // database and cursors.
            initializeProcessGlobals();
            initializeGlobals();
            BA.LogInfo("** Activity (home) Create, isFirst = " + isFirst + " **");
            processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
            isFirst = false;
            // Checked again because activity_create runs user code that can start another activity
            // or change mostCurrent. Resume is raised only if this instance is still current.
            if (this == mostCurrent) {
                processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (home) Resume **");
                processBA.raiseEvent(null, "activity_resume");
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        // Called by reflection, guarded by the Honeycomb check above. It rebuilds
                        // the options menu so items added during create are shown.
                        Activity.class.getMethod("invalidateOptionsMenu").invoke(this);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void addMenuItem(B4AMenuItem item) {
        // Created on the first add. It keeps the order in which items were added, which is the
        // order they appear in the menu.
        if (menuItems == null) {
            menuItems = new ArrayList<>();
        }
        menuItems.add(item);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Stays false when no hook handles the menu and no items exist. The menu is then not
        // shown.
        boolean handled = false;
        super.onCreateOptionsMenu(menu);
        try {
            // Turns on the action bar home button only when an activity_actionbarhomeclick handler
            // exists. A failure in the reflective call is printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class)
                        .invoke(getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that handles menu creation takes over completely, and menuItems is then ignored.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[]{menu})) {
            handled = true;
        } else if (menuItems != null) {
            for (B4AMenuItem item : menuItems) {
                MenuItem menuItem = menu.add(item.title);
                if (item.drawable != null) {
                    menuItem.setIcon(item.drawable);
                }
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
                    try {
                        // Items flagged addToBar ask to appear in the action bar when there is
                        // room. The reflective call needs Honeycomb or later.
                        if (item.addToBar) {
                            MenuItem.class.getMethod("setShowAsAction", int.class)
                                    .invoke(menuItem, MenuItem.SHOW_AS_ACTION_IF_ROOM);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // The event name is lowercased with the runtime culture. Clicking the item raises
                // that name plus "_click".
                menuItem.setOnMenuItemClickListener(new B4AMenuItemsClickListener(item.eventName.toLowerCase(BA.cul)));
            }
            handled = true;
        }
        return handled;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean handled;
        // The action bar home button raises activity_actionbarhomeclick and is always reported as
        // handled. Other items fall through to the platform.
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            handled = true;
        } else {
            handled = super.onOptionsItemSelected(item);
        }
        return handled;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        super.onPrepareOptionsMenu(menu);
        // Always returns true, so the menu is shown whatever the hook does.
        processBA.runHook("onprepareoptionsmenu", this, new Object[]{menu});
        return true;
    }

    @Override
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }

    @Override
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // The focus change is raised only when a handler exists, which avoids an event call on
        // every focus change.
        if (processBA.subExists("activity_windowfocuschanged")) {
            processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    }

    public static Class<?> getObject() {
        return home.class;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Starts as true, so a key handled by the hook or by activity_keypress is consumed. Only
        // the fall-through path asks the platform.
        boolean handled = true;
        if (!processBA.runHook("onkeydown", this, new Object[]{keyCode, event})) {
            if (onKeySubExist == null) {
                onKeySubExist = processBA.subExists("activity_keypress");
            }
            if (onKeySubExist) {
                // The back key is handled after the current event on newer devices.
                if (keyCode == KeyEvent.KEYCODE_BACK && Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    HandleKeyDelayed delayed = new HandleKeyDelayed();
                    delayed.kc = keyCode;
                    BA.handler.post(delayed);
                    return handled;
                }
                // Other keys are raised directly. They fall through to the platform only when the
                // handler returned false and the key was not back.
                if (new HandleKeyDelayed().runDirectly(keyCode)) {
                    return handled;
                }
            }
            handled = super.onKeyDown(keyCode, event);
        }
        return handled;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        boolean handled;
        if (processBA.runHook("onkeyup", this, new Object[]{keyCode, event})) {
            handled = true;
        } else {
            if (onKeyUpSubExist == null) {
                onKeyUpSubExist = processBA.subExists("activity_keyup");
            }
            if (onKeyUpSubExist) {
                // A null result (no value returned) counts as consumed, the same as true. Only an
                // explicit false lets the platform see the key.
                Boolean result = (Boolean) processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
                if (result == null || result) {
                    return true;
                }
            }
            handled = super.onKeyUp(keyCode, event);
        }
        return handled;
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so later getIntent calls see the newest one before the hook
        // runs.
        setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[]{intent});
    }

    @Override
    public void onPause() {
        super.onPause();
        // Runs only for an instance that finished initialisation and is still current. A replaced
        // instance pauses without raising events.
        if (_activity != null && this == mostCurrent) {
            // Open runtime dialogs are dismissed before activity_pause, so no dialog outlives the
            // pause.
            Msgbox.dismiss(true);
            BA.LogInfo("** Activity (home) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
            if (mostCurrent != null) {
                processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
            }
            processBA.setActivityPaused(true);
            // Clearing mostCurrent here makes static handlers that run later fail instead of
            // touching a paused activity.
            mostCurrent = null;
            // Only an instance that is not finishing, for example one covered by another activity,
            // is remembered. The next onCreate can then finish it.
            if (!activityBA.activity.isFinishing()) {
                previousOne = new WeakReference<>(this);
            }
            Msgbox.isDismissing = false;
            processBA.runHook("onpause", this, null);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared on every destroy, even when previousOne referred to a different instance.
        previousOne = null;
        processBA.runHook("ondestroy", this, null);
    }

    @Override
    public void onResume() {
        super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null, and afterFirstLayout raises
        // activity_resume itself. Later resumes post a ResumeMessage so the event runs after
        // onResume returns.
        if (activityBA != null) {
            BA.handler.post(new ResumeMessage(mostCurrent));
        }
        processBA.runHook("onresume", this, null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // Results are passed to the runtime first, then the hook sees the request and result codes
        // without the intent.
        processBA.onActivityResult(requestCode, resultCode, intent);
        processBA.runHook("onactivityresult", this, new Object[]{requestCode, resultCode});
    }

    private static void initializeGlobals() {
        // Raises the "globals" event, which reaches _globals and gives this instance fresh view
        // wrappers.
        processBA.raiseEvent2(null, true, "globals", false);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Raises one activity_permissionresult event per permission. Entry i of permissions pairs
        // with entry i of grantResults.
        for (int index = 0; index < permissions.length; index++) {
            // A grant result of PERMISSION_GRANTED becomes true and any other result becomes
            // false. The event is queued through the runtime rather than raised inline.
            Object[] args = {permissions[index], grantResults[index] == PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null, null, 0, "activity_permissionresult", true, args);
        }
    }

    public static void initializeProcessGlobals() {
        try {
            // The class name is built from the package name plus ".main", and its
            // initializeProcessGlobals is invoked by reflection. Any failure is wrapped in a
            // RuntimeException, which aborts activity initialisation.
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals")
                    .invoke(null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    public static String _activity_create(boolean firstTime) throws Exception {
        // Loads the "Home" layout into the wrappers that _globals created. The handlers below rely
        // on those wrappers being bound to views.
        mostCurrent._activity.LoadLayout("Home", mostCurrent.activityBA);
        // Uses the sizes _globals has just set. The memory size passes through a byte cast, and
        // the disk cache is emptied on every create.
        mostCurrent._cache.Initialize(processBA, (byte) _memorysize, _disksize, "");
        mostCurrent._cache.ClearDiskCache();
        // Copy the bundled database on first run.
        if (!File.Exists(File.getDirInternal(), "dblogin.db")) {
            // Copies only when the file is absent, so rows written by later runs survive restarts.
            File.Copy(File.getDirAssets(), "dblogin.db", File.getDirInternal(), "dblogin.db");
        }
        // The third argument is false, so the file is not created if missing. The copy above
        // ensures it exists.
        _sql1.Initialize(File.getDirInternal(), "dblogin.db", false);
        // The "check" prefix routes SMS send results from PhoneEvents to _check_smssentstatus.
        mostCurrent._check.Initialize(processBA, "check");
        // The alarm model targets the hsms module and carries one string extra. _pralarm then
        // schedules it repeating with the RTC wakeup type.
        _prmodel.initialize(processBA, hsms.getObject());
        _prmodel.putStringExtra("key1", "value1");
        mostCurrent._pralarm.setRepeating(_prmodel, Alarmclass.AlarmManager_RTC_WAKEUP, Alarmclass.FLAG_UPDATE_CURRENT,
                2, Alarmclass.TimeUnit_SECONDS, 1L, 1L);
        // Takes a wake lock when the activity is created. _activity_pause releases it and
        // _activity_resume takes it again.
        Phone.PhoneWakeState.KeepAlive(processBA, true);
        // Each request returns without waiting for the user. Results arrive later through
        // activity_permissionresult.
        _rp.CheckAndRequest(processBA, "android.permission.SEND_SMS");
        _rp.CheckAndRequest(processBA, "android.permission.READ_EXTERNAL_STORAGE");
        _rp.CheckAndRequest(processBA, "android.permission.WRITE_EXTERNAL_STORAGE");
        // panel2 holds the vehicle list and starts hidden. _button18 toggles it and the label
        // handlers close it.
        mostCurrent._panel2.setVisible(false);
        _f = 1;
        try {
            // Runs once per database: while mbt is "0", the last Tbl1 Mobile is copied into mb1
            // and mbt becomes '1'. With rows 0..2 in Tbl1, last is 2 and mb1 gets row 2's number.
            // If Tbl1 is empty the loop does not run and mb1 receives the current _tell.
            _cur2.setObject(_sql1.ExecQuery("SELECT * FROM tblmulti"));
            _cur2.setPosition(0);
            if (_cur2.GetString("mbt").equals("0")) {
                try {
                    _cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
                    int last = _cur1.getRowCount() - 1;
                    for (int row = 0; row <= last; row++) {
                        _cur1.setPosition(row);
                        _tell = _cur1.GetString("Mobile");
                    }
                    _sql1.ExecNonQuery2("UPDATE tblmulti SET mb1=?", Common.ArrayToList(new Object[]{_tell}));
                    _sql1.ExecNonQuery("UPDATE tblmulti SET mbt='1'");
                } catch (Exception e) {
                    processBA.setLastException(e);
                    Common.ToastMessageShow(BA.ObjectToCharSequence(""), false);
                }
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0639\u0645\u0644\u06cc\u0627\u062a \u0627\u062f\u0645\u06cc\u0646 \u0634\u062f\u0646 \u0634\u0645\u0627 \u0628\u0647 \u0645\u0634\u06a9\u0644 \u0628\u0631 \u062e\u0648\u0631\u062f. \u062f\u0633\u062a\u0631\u0633\u06cc \u067e\u06cc\u0627\u0645\u06a9 \u0631\u0627 \u0641\u0639\u0627\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f"),
                    false);
        }
        // This second read of tblmulti is not inside a try, so an empty table throws out of
        // activity_create here. _button18 is shown only when codsim is "1".
        _cur2.setObject(_sql1.ExecQuery("SELECT * FROM tblmulti"));
        _cur2.setPosition(0);
        if (_cur2.GetString("codsim").equals("1")) {
            mostCurrent._button18.setVisible(true);
        } else {
            mostCurrent._button18.setVisible(false);
        }
        // Leaves _car holding the txt of the last tblcar row. With no rows, _car keeps the empty
        // string set by _globals, and _button18 shows empty text.
        _cur3.setObject(_sql1.ExecQuery("SELECT * FROM tblcar"));
        int last = _cur3.getRowCount() - 1;
        for (int row = 0; row <= last; row++) {
            _cur3.setPosition(row);
            _car = _cur3.GetString("txt");
        }
        mostCurrent._button18.setText(BA.ObjectToCharSequence(_car));
        return "";
    }

    public static boolean _activity_keypress(int keyCode) throws Exception {
        boolean consumed;
        // Only the back key shows the modal yes/no dialog. Every other key returns false and is
        // passed on.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            int answer = Common.Msgbox2(BA.ObjectToCharSequence("\u0622\u06cc\u0627 \u0642\u0635\u062f \u062e\u0631\u0648\u062c \u062f\u0627\u0631\u06cc\u062f"),
                    BA.ObjectToCharSequence(""), "\u0628\u0644\u0647", "\u062e\u06cc\u0631", "",
                    (Bitmap) Common.Null, mostCurrent.activityBA);
            // On the positive button the application exits and false is returned, so
            // HandleKeyDelayed also finishes this activity. Any other answer returns true and
            // keeps the activity open.
            if (answer == DialogInterface.BUTTON_POSITIVE) {
                Common.ExitApplication();
                consumed = false;
            } else {
                consumed = true;
            }
        } else {
            consumed = false;
        }
        return consumed;
    }

    public static String _activity_pause(boolean userClosed) throws Exception {
        // The wake lock taken in create is held only while Home shows; resume takes it again.
        Phone.PhoneWakeState.ReleaseKeepAlive();
        return "";
    }

    public static String _activity_permissionresult(String permission, boolean result) throws Exception {
        if (permission.equals("android.permission.SEND_SMS")) {}
        return "";
    }

    public static String _activity_resume() throws Exception {
        // Takes again the wake lock that _activity_pause released, with the same argument used in
        // create.
        Phone.PhoneWakeState.KeepAlive(processBA, true);
        return "";
    }

    public static String _button1_click() throws Exception {
        // A short click only shows a toast. The command is sent by the long click.
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0633\u06cc\u0633\u062a\u0645 - \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f.)"),
                false);
        return "";
    }

    public static String _button1_longclick() throws Exception {
        String result;
        try {
            // The permission request does not block. If SEND_SMS is still missing, Send fails and
            // the catch below shows the permission toast.
            _rp.CheckAndRequest(processBA, "android.permission.SEND_SMS");
            _cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
            int last = _cur1.getRowCount() - 1;
            // Keeps the values of the last Tbl1 row. For example, with two rows the loop visits 0
            // and 1, and row 1's Pasw and Mobile are used.
            for (int row = 0; row <= last; row++) {
                _cur1.setPosition(row);
                _ramz = _cur1.GetString("Pasw");
                _tell = _cur1.GetString("Mobile");
            }
            if (_f == _f) {
                // The message is the command word followed directly by the password. For example,
                // a password 1234 gives "Arm1234" sent to _tell. The send result arrives later at
                // _check_smssentstatus.
                Phone.PhoneSms.Send("" + _tell, "Arm" + _ramz);
                // The sent command is highlighted and its opposite is reset.
                mostCurrent._button1.setTextColor(Color.GREEN);
                mostCurrent._button2.setTextColor(Color.WHITE);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 ..."),
                        false);
                // On success the method returns the text form of false. The catch below returns an
                // empty string instead.
                result = BA.ObjectToString(false);
            } else {
                result = BA.ObjectToString(true);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0646\u062f\u0627\u062f\u0647 \u0627\u06cc\u062f.\u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                    false);
            result = "";
        }
        return result;
    }

    public static String _button10_click() throws Exception {
        // Shows _button5 and hides _button9 and _button10. _button11_click does the same and also
        // hides itself.
        mostCurrent._button5.setVisible(true);
        mostCurrent._button9.setVisible(false);
        mostCurrent._button10.setVisible(false);
        return "";
    }

    public static String _button11_click() throws Exception {
        mostCurrent._button5.setVisible(true);
        mostCurrent._button9.setVisible(false);
        mostCurrent._button10.setVisible(false);
        mostCurrent._button11.setVisible(false);
        return "";
    }

    public static String _button12_click() throws Exception {
        // A short click only shows a toast. The position command goes out on the long click.
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631 \u062f\u0631\u06cc\u0627\u0641\u062a \u0645\u0648\u0642\u0639\u06cc\u062a - \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f.)"),
                false);
        return "";
    }

    public static String _button12_longclick() throws Exception {
        String result;
        try {
            _rp.CheckAndRequest(processBA, "android.permission.SEND_SMS");
            _cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
            int last = _cur1.getRowCount() - 1;
            for (int row = 0; row <= last; row++) {
                _cur1.setPosition(row);
                _ramz = _cur1.GetString("Pasw");
                _tell = _cur1.GetString("Mobile");
            }
            if (_f == _f) {
                // Sends "position" followed by the password to the last Tbl1 number. Unlike the
                // other commands, it changes no button colour.
                Phone.PhoneSms.Send("" + _tell, "position" + _ramz);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 ..."),
                        false);
                result = BA.ObjectToString(false);
            } else {
                result = BA.ObjectToString(true);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0646\u062f\u0627\u062f\u0647 \u0627\u06cc\u062f.\u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                    false);
            result = "";
        }
        return result;
    }

    public static String _button18_click() throws Exception {
        // Toggles the vehicle panel first, then reloads the labels from the database. The labels
        // are refreshed whether the panel opens or closes.
        if (!mostCurrent._panel2.getVisible()) {
            mostCurrent._panel2.setVisible(true);
        } else {
            mostCurrent._panel2.setVisible(false);
        }
        _cur3.setObject(_sql1.ExecQuery("SELECT * FROM tblcar"));
        int last = _cur3.getRowCount() - 1;
        // Each pass overwrites all five labels, so only the last tblcar row's txtm1 to txtm5
        // remain.
        for (int row = 0; row <= last; row++) {
            _cur3.setPosition(row);
            mostCurrent._label5.setText(BA.ObjectToCharSequence(_cur3.GetString("txtm1")));
            mostCurrent._label6.setText(BA.ObjectToCharSequence(_cur3.GetString("txtm2")));
            mostCurrent._label7.setText(BA.ObjectToCharSequence(_cur3.GetString("txtm3")));
            mostCurrent._label8.setText(BA.ObjectToCharSequence(_cur3.GetString("txtm4")));
            mostCurrent._label9.setText(BA.ObjectToCharSequence(_cur3.GetString("txtm5")));
        }
        // Hide the labels of unused vehicle slots.
        if (mostCurrent._label7.getText().equals("")) {
            mostCurrent._label7.setVisible(false);
            mostCurrent._label8.setVisible(false);
            mostCurrent._label9.setVisible(false);
        } else if (mostCurrent._label8.getText().equals("")) {
            mostCurrent._label8.setVisible(false);
            mostCurrent._label9.setVisible(false);
        } else if (mostCurrent._label9.getText().equals("")) {
            mostCurrent._label9.setVisible(false);
        }
        return "";
    }

    public static String _button2_click() throws Exception {
        // A short click only shows a toast. The command goes out on the long click.
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631 \u063a\u06cc\u0631 \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u0633\u06cc\u0633\u062a\u0645 - \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f.)"),
                false);
        return "";
    }

    public static String _button2_longclick() throws Exception {
        String result;
        try {
            _rp.CheckAndRequest(processBA, "android.permission.SEND_SMS");
            _cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
            int last = _cur1.getRowCount() - 1;
            for (int row = 0; row <= last; row++) {
                _cur1.setPosition(row);
                _ramz = _cur1.GetString("Pasw");
                _tell = _cur1.GetString("Mobile");
            }
            if (_f == _f) {
                // Sends "Disarm" followed by the password. It turns _button2 green and _button1
                // white, the opposite of the Arm command.
                Phone.PhoneSms.Send("" + _tell, "Disarm" + _ramz);
                mostCurrent._button2.setTextColor(Color.GREEN);
                mostCurrent._button1.setTextColor(Color.WHITE);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 ..."),
                        false);
                result = BA.ObjectToString(false);
            } else {
                result = BA.ObjectToString(true);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0646\u062f\u0627\u062f\u0647 \u0627\u06cc\u062f.\u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                    false);
            result = "";
        }
        return result;
    }

    public static String _button3_click() throws Exception {
        return "";
    }

    public static String _button4_click() throws Exception {
        // Finishes this activity before starting list. _button5_click does the same for setting.
        mostCurrent._activity.Finish();
        Common.StartActivity(processBA, list.getObject());
        return "";
    }

    public static String _button5_click() throws Exception {
        mostCurrent._activity.Finish();
        Common.StartActivity(processBA, setting.getObject());
        return "";
    }

    public static String _button6_click() throws Exception {
        return "";
    }

    public static String _button7_click() throws Exception {
        // A short click only shows a toast. The command goes out on the long click.
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631 \u0634\u0646\u0648\u062f - \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f.)"),
                false);
        return "";
    }

    public static String _button7_longclick() throws Exception {
        String result;
        try {
            _rp.CheckAndRequest(processBA, "android.permission.SEND_SMS");
            _cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
            int last = _cur1.getRowCount() - 1;
            for (int row = 0; row <= last; row++) {
                _cur1.setPosition(row);
                _ramz = _cur1.GetString("Pasw");
                _tell = _cur1.GetString("Mobile");
            }
            if (_f == _f) {
                // Sends "Monitor" followed by the password. It highlights _button7 and resets
                // _button8, the pair used with the Tracker command.
                Phone.PhoneSms.Send("" + _tell, "Monitor" + _ramz);
                mostCurrent._button7.setTextColor(Color.GREEN);
                mostCurrent._button8.setTextColor(Color.WHITE);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 ..."),
                        false);
                result = BA.ObjectToString(false);
            } else {
                result = BA.ObjectToString(true);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0646\u062f\u0627\u062f\u0647 \u0627\u06cc\u062f.\u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                    false);
            result = "";
        }
        return result;
    }

    public static String _button8_click() throws Exception {
        // A short click only shows a toast. The command goes out on the long click.
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0633\u062a\u0648\u0631 \u0644\u063a\u0648 \u0634\u0646\u0648\u062f - \u0628\u0631\u0627\u06cc \u0641\u0639\u0627\u0644 \u06a9\u0631\u062f\u0646 \u062f\u06a9\u0645\u0647 \u0631\u0627 \u0646\u06af\u0647 \u062f\u0627\u0631\u06cc\u062f.)"),
                false);
        return "";
    }

    public static String _button8_longclick() throws Exception {
        String result;
        try {
            _rp.CheckAndRequest(processBA, "android.permission.SEND_SMS");
            _cur1.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
            int last = _cur1.getRowCount() - 1;
            for (int row = 0; row <= last; row++) {
                _cur1.setPosition(row);
                _ramz = _cur1.GetString("Pasw");
                _tell = _cur1.GetString("Mobile");
            }
            if (_f == _f) {
                // Sends "Tracker" followed by the password. It highlights _button8 and resets
                // _button7.
                Phone.PhoneSms.Send("" + _tell, "Tracker" + _ramz);
                mostCurrent._button8.setTextColor(Color.GREEN);
                mostCurrent._button7.setTextColor(Color.WHITE);
                Common.ToastMessageShow(BA.ObjectToCharSequence("\u062f\u0631 \u062d\u0627\u0644 \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u062f\u0633\u062a\u06af\u0627\u0647 ..."),
                        false);
                result = BA.ObjectToString(false);
            } else {
                result = BA.ObjectToString(true);
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0634\u0645\u0627 \u062f\u0633\u062a\u0631\u0633\u06cc \u0644\u0627\u0632\u0645 \u0628\u0631\u0627\u06cc \u0627\u0631\u0633\u0627\u0644 \u067e\u06cc\u0627\u0645\u06a9 \u0628\u0647 \u0646\u0631\u0645 \u0627\u0641\u0632\u0627\u0631 \u0631\u0627 \u0646\u062f\u0627\u062f\u0647 \u0627\u06cc\u062f.\u0644\u0637\u0641\u0627 \u0628\u0627 \u067e\u0634\u062a\u06cc\u0628\u0627\u0646\u06cc \u062a\u0645\u0627\u0633 \u062d\u0627\u0635\u0644 \u0646\u0645\u0627\u06cc\u06cc\u062f."),
                    false);
            result = "";
        }
        return result;
    }

    public static String _check_smssentstatus(boolean success, String errorMessage, String phoneNumber, IntentWrapper intent) throws Exception {
        // A failure shows a modal message with errorMessage appended to its text. A success shows
        // only a short toast.
        if (!success) {
            Common.Msgbox(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06a9 \u0627\u0631\u0633\u0627\u0644 \u0646\u0634\u062f"
                    + errorMessage), BA.ObjectToCharSequence("\u062e\u0637\u0627"), mostCurrent.activityBA);
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u067e\u06cc\u0627\u0645\u06a9 \u0628\u0627 \u0645\u0648\u0641\u0642\u06cc\u062a \u0627\u0631\u0633\u0627\u0644 \u0634\u062f."),
                    false);
        }
        return "";
    }

    public static boolean _checkconnection() throws Exception {
        try {
            // Connected through mobile data or with Wi-Fi switched on.
            if (Phone.GetDataState().equals("CONNECTED") || Phone.GetSettings("wifi_on").equals(BA.NumberToString(1))) {
                return true;
            }
            if (Phone.GetDataState().equals("DISCONNECTED")) {
                return false;
            }
            if (Phone.GetDataState().equals("SUSPENDED")) {
                return false;
            }
        } catch (Exception e) {
            processBA.setLastException(e);
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f."),
                    false);
        }
        return false;
    }

    public static String _globals() throws Exception {
        // Runs before activity_create on each instance. Every view field gets a new wrapper, and
        // _car and _f are reset, so nothing carries over from an earlier instance.
        mostCurrent._cache = new Cache();
        // 50 is later cast to a byte in _activity_create. A value above 127 would not survive that
        // cast unchanged.
        _memorysize = 50;
        _disksize = 2097152;
        mostCurrent._nativeme = new JavaObject();
        _car = "";
        _f = 0;
        mostCurrent._sms = new Phone.PhoneSms();
        mostCurrent._navi = new NavigationDrawer();
        mostCurrent._pcantent = new PanelWrapper();
        mostCurrent._check = new PhoneEvents();
        mostCurrent._pw = new Phone.PhoneWakeState();
        mostCurrent._button7 = new ButtonWrapper();
        mostCurrent._button8 = new ButtonWrapper();
        mostCurrent._panel1 = new PanelWrapper();
        mostCurrent._button1 = new ButtonWrapper();
        mostCurrent._button2 = new ButtonWrapper();
        mostCurrent._button3 = new ButtonWrapper();
        mostCurrent._button4 = new ButtonWrapper();
        mostCurrent._button5 = new ButtonWrapper();
        mostCurrent._button6 = new ButtonWrapper();
        mostCurrent._button9 = new ButtonWrapper();
        mostCurrent._button10 = new ButtonWrapper();
        mostCurrent._button11 = new ButtonWrapper();
        mostCurrent._button12 = new ButtonWrapper();
        mostCurrent._panel2 = new PanelWrapper();
        mostCurrent._label5 = new LabelWrapper();
        mostCurrent._label6 = new LabelWrapper();
        mostCurrent._label7 = new LabelWrapper();
        mostCurrent._label8 = new LabelWrapper();
        mostCurrent._label9 = new LabelWrapper();
        mostCurrent._button18 = new ButtonWrapper();
        mostCurrent._pralarm = new Alarmclass();
        mostCurrent._prbatty = new PowerModel();
        mostCurrent._jk_acbutton2 = new MaterialButtonWrapper();
        mostCurrent._jk_acbutton1 = new MaterialButtonWrapper();
        return "";
    }

    /**
     * Opens maps only when _checkconnection reports a connection. _mapsopened is set to 1 only on
     * this path, and _process_globals resets it to 0. The new activity starts before this one
     * finishes.
     */
    public static String _jk_acbutton1_click() throws Exception {
        if (_checkconnection()) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0627\u0633\u062a"),
                    false);
            _mapsopened = 1;
            Common.StartActivity(processBA, maps.getObject());
            mostCurrent._activity.Finish();
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f"),
                    false);
        }
        return "";
    }

    public static String _jk_acbutton2_click() throws Exception {
        // Starts radyabi and then finishes this activity, only when _checkconnection reports a
        // connection. _mapsopened is left unchanged.
        if (_checkconnection()) {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0627\u0633\u062a"),
                    false);
            Common.StartActivity(processBA, radyabi.getObject());
            mostCurrent._activity.Finish();
        } else {
            Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0637\u0641\u0627 \u0627\u0628\u062a\u062f\u0627 \u0628\u0647 \u0627\u06cc\u0646\u062a\u0631\u0646\u062a \u0645\u062a\u0635\u0644 \u0634\u0648\u06cc\u062f"),
                    false);
        }
        return "";
    }

    public static String _jk_acbutton3_click() throws Exception {
        // Finishes this activity before asking the runtime to exit the application.
        mostCurrent._activity.Finish();
        Common.ExitApplication();
        return "";
    }

    public static String _label5_click() throws Exception {
        // Reads telm1 and txtm1 from the last tblcar row. With an empty table both stay empty, and
        // the updates below write empty values.
        _cur3.setObject(_sql1.ExecQuery("SELECT * FROM tblcar"));
        int last = _cur3.getRowCount() - 1;
        String carTel = "";
        String carText = "";
        for (int row = 0; row <= last; row++) {
            _cur3.setPosition(row);
            carTel = _cur3.GetString("telm1");
            carText = _cur3.GetString("txtm1");
        }
        // These UPDATEs have no WHERE clause, so txt is set on every tblcar row and Mobile on
        // every Tbl1 row. Every later command long click then sends to the chosen vehicle's
        // number.
        _sql1.ExecNonQuery2("UPDATE tblcar set txt=(?)", Common.ArrayToList(new Object[]{carText}));
        _cur2.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
        _cur2.setPosition(0);
        _sql1.ExecNonQuery2("UPDATE tbl1 set Mobile=(?)", Common.ArrayToList(new Object[]{carTel}));
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f \u060c \u062f\u0633\u062a\u0648\u0631\u0627\u062a \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u0645\u0627\u0634\u06cc\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),
                false);
        // Highlights the chosen slot and resets the other four. The button text then shows the
        // chosen vehicle and the panel closes.
        mostCurrent._label5.setTextColor(Color.GREEN);
        mostCurrent._label6.setTextColor(Color.WHITE);
        mostCurrent._label7.setTextColor(Color.WHITE);
        mostCurrent._label8.setTextColor(Color.WHITE);
        mostCurrent._label9.setTextColor(Color.WHITE);
        mostCurrent._button18.setText(BA.ObjectToCharSequence(carText));
        mostCurrent._panel2.setVisible(false);
        return "";
    }

    public static String _label6_click() throws Exception {
        // Same steps as _label5_click, but for slot 2 (telm2 and txtm2).
        _cur3.setObject(_sql1.ExecQuery("SELECT * FROM tblcar"));
        int last = _cur3.getRowCount() - 1;
        String carTel = "";
        String carText = "";
        for (int row = 0; row <= last; row++) {
            _cur3.setPosition(row);
            carTel = _cur3.GetString("telm2");
            carText = _cur3.GetString("txtm2");
        }
        _sql1.ExecNonQuery2("UPDATE tblcar set txt=(?)", Common.ArrayToList(new Object[]{carText}));
        _cur2.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
        _cur2.setPosition(0);
        _sql1.ExecNonQuery2("UPDATE tbl1 set Mobile=(?)", Common.ArrayToList(new Object[]{carTel}));
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f \u060c \u062f\u0633\u062a\u0648\u0631\u0627\u062a \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u0645\u0627\u0634\u06cc\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),
                false);
        mostCurrent._label5.setTextColor(Color.WHITE);
        mostCurrent._label6.setTextColor(Color.GREEN);
        mostCurrent._label7.setTextColor(Color.WHITE);
        mostCurrent._label8.setTextColor(Color.WHITE);
        mostCurrent._label9.setTextColor(Color.WHITE);
        mostCurrent._button18.setText(BA.ObjectToCharSequence(carText));
        mostCurrent._panel2.setVisible(false);
        return "";
    }

    public static String _label7_click() throws Exception {
        // Same steps as _label5_click, but for slot 3 (telm3 and txtm3).
        _cur3.setObject(_sql1.ExecQuery("SELECT * FROM tblcar"));
        int last = _cur3.getRowCount() - 1;
        String carTel = "";
        String carText = "";
        for (int row = 0; row <= last; row++) {
            _cur3.setPosition(row);
            carTel = _cur3.GetString("telm3");
            carText = _cur3.GetString("txtm3");
        }
        _sql1.ExecNonQuery2("UPDATE tblcar set txt=(?)", Common.ArrayToList(new Object[]{carText}));
        _cur2.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
        _cur2.setPosition(0);
        _sql1.ExecNonQuery2("UPDATE tbl1 set Mobile=(?)", Common.ArrayToList(new Object[]{carTel}));
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f \u060c \u062f\u0633\u062a\u0648\u0631\u0627\u062a \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u0645\u0627\u0634\u06cc\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),
                false);
        mostCurrent._label5.setTextColor(Color.WHITE);
        mostCurrent._label6.setTextColor(Color.WHITE);
        mostCurrent._label7.setTextColor(Color.GREEN);
        mostCurrent._label8.setTextColor(Color.WHITE);
        mostCurrent._label9.setTextColor(Color.WHITE);
        mostCurrent._button18.setText(BA.ObjectToCharSequence(carText));
        mostCurrent._panel2.setVisible(false);
        return "";
    }

    public static String _label8_click() throws Exception {
        // Same steps as _label5_click, but for slot 4 (telm4 and txtm4).
        _cur3.setObject(_sql1.ExecQuery("SELECT * FROM tblcar"));
        int last = _cur3.getRowCount() - 1;
        String carTel = "";
        String carText = "";
        for (int row = 0; row <= last; row++) {
            _cur3.setPosition(row);
            carTel = _cur3.GetString("telm4");
            carText = _cur3.GetString("txtm4");
        }
        _sql1.ExecNonQuery2("UPDATE tblcar set txt=(?)", Common.ArrayToList(new Object[]{carText}));
        _cur2.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
        _cur2.setPosition(0);
        _sql1.ExecNonQuery2("UPDATE tbl1 set Mobile=(?)", Common.ArrayToList(new Object[]{carTel}));
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f \u060c \u062f\u0633\u062a\u0648\u0631\u0627\u062a \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u0645\u0627\u0634\u06cc\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),
                false);
        mostCurrent._label5.setTextColor(Color.WHITE);
        mostCurrent._label6.setTextColor(Color.WHITE);
        mostCurrent._label7.setTextColor(Color.WHITE);
        mostCurrent._label8.setTextColor(Color.GREEN);
        mostCurrent._label9.setTextColor(Color.WHITE);
        mostCurrent._button18.setText(BA.ObjectToCharSequence(carText));
        mostCurrent._panel2.setVisible(false);
        return "";
    }

    public static String _label9_click() throws Exception {
        // Same steps as _label5_click, but for slot 5 (telm5 and txtm5).
        _cur3.setObject(_sql1.ExecQuery("SELECT * FROM tblcar"));
        int last = _cur3.getRowCount() - 1;
        String carTel = "";
        String carText = "";
        for (int row = 0; row <= last; row++) {
            _cur3.setPosition(row);
            carTel = _cur3.GetString("telm5");
            carText = _cur3.GetString("txtm5");
        }
        _sql1.ExecNonQuery2("UPDATE tblcar set txt=(?)", Common.ArrayToList(new Object[]{carText}));
        _cur2.setObject(_sql1.ExecQuery("SELECT * FROM Tbl1"));
        _cur2.setPosition(0);
        _sql1.ExecNonQuery2("UPDATE tbl1 set Mobile=(?)", Common.ArrayToList(new Object[]{carTel}));
        Common.ToastMessageShow(BA.ObjectToCharSequence("\u062a\u063a\u06cc\u06cc\u0631 \u062f\u0633\u062a\u06af\u0627\u0647 \u0627\u0646\u062c\u0627\u0645 \u0634\u062f \u060c \u062f\u0633\u062a\u0648\u0631\u0627\u062a \u0628\u0647 \u0634\u0645\u0627\u0631\u0647 \u0645\u0627\u0634\u06cc\u0646 \u0645\u0648\u0631\u062f \u0646\u0638\u0631 \u0627\u0631\u0633\u0627\u0644 \u062e\u0648\u0627\u0647\u062f \u0634\u062f"),
                false);
        mostCurrent._label5.setTextColor(Color.WHITE);
        mostCurrent._label6.setTextColor(Color.WHITE);
        mostCurrent._label7.setTextColor(Color.WHITE);
        mostCurrent._label8.setTextColor(Color.WHITE);
        mostCurrent._label9.setTextColor(Color.GREEN);
        mostCurrent._button18.setText(BA.ObjectToCharSequence(carText));
        mostCurrent._panel2.setVisible(false);
        return "";
    }

    public static String _panel1_click() throws Exception {
        // Starts site without finishing this activity, so Home stays in the back stack.
        Common.StartActivity(processBA, site.getObject());
        return "";
    }

    public static String _panel2_click() throws Exception {
        return "";
    }

    public static String _panel2_longclick() throws Exception {
        return "";
    }

    public static String _panel2_touch(int action, float x, float y) throws Exception {
        return "";
    }

    public static String _process_globals() throws Exception {
        // Resets process-wide state: new cursors, an unopened SQL object, empty credentials and a
        // new permission helper and alarm model. _mapsopened goes back to 0.
        _cur1 = new SQL.CursorWrapper();
        _cursor1 = new SQL.CursorWrapper();
        _sql1 = new SQL();
        _ramz = "";
        _tell = "";
        _user = "";
        _rp = new RuntimePermissions();
        _cur3 = new SQL.CursorWrapper();
        _cur2 = new SQL.CursorWrapper();
        _prmodel = new AlarmModel();
        _mapsopened = 0;
        return "";
    }

    /**
     * Posted by onResume so activity_resume runs after the platform callback returns. It holds the
     * activity weakly so it does not keep a destroyed instance alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;

        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<>(activity);
        }

        @Override
        public void run() {
            home current = home.mostCurrent;
            // Does nothing if another instance became current or this one was paused before the
            // message ran.
            if (current != null && current == activity.get()) {
                home.processBA.setActivityPaused(false);
                BA.LogInfo("** Activity (home) Resume **");
                if (current == home.mostCurrent) {
                    home.processBA.raiseEvent(current._activity, "activity_resume");
                }
            }
        }
    }

    /**
     * Raises activity_keypress, either inline or posted for the back key. kc must be set before
     * posting, because run reads it.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;

        @Override
        public void run() {
            runDirectly(kc);
        }

        public boolean runDirectly(int keyCode) {
            boolean handled = false;
            Boolean result = (Boolean) home.processBA.raiseEvent2(home.this._activity, false, "activity_keypress", false, keyCode);
            // Only an explicit false from the handler counts as not consumed. The back key then
            // finishes the activity and reports handled, while other keys report false. A null
            // result counts as consumed.
            if (result != null && !result) {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    home.this.finish();
                    handled = true;
                }
            } else {
                handled = true;
            }
            return handled;
        }
    }

    private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
        private final String eventName;

        public B4AMenuItemsClickListener(String eventName) {
            this.eventName = eventName;
        }

        @Override
        public boolean onMenuItemClick(MenuItem item) {
            // The menu item's title is passed as the event sender. The click is always reported as
            // handled.
            home.processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
            return true;
        }
    }

    static class WaitForLayout implements Runnable {
        @Override
        public void run() {
            // Stops polling once initialisation has run or no instance is current. Nothing in this
            // class posts it again later.
            if (!home.afterFirstLayout && home.mostCurrent != null) {
                // A zero width means layout has not happened yet, so the check is retried every 5
                // ms.
                if (home.mostCurrent.layout.getWidth() == 0) {
                    BA.handler.postDelayed(this, 5L);
                } else {
                    // Fixes the layout's parameters to the measured size before afterFirstLayout
                    // loads views into it.
                    home.mostCurrent.layout.getLayoutParams().height = home.mostCurrent.layout.getHeight();
                    home.mostCurrent.layout.getLayoutParams().width = home.mostCurrent.layout.getWidth();
                    // The flag is set before the call, so a poll already queued for this instance
                    // returns at once.
                    home.afterFirstLayout = true;
                    home.mostCurrent.afterFirstLayout();
                }
            }
        }
    }
}
