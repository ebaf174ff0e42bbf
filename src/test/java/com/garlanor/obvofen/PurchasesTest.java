package com.garlanor.obvofen;

import static org.junit.Assert.*;

import android.app.Activity;

import com.google.firebase.FirebaseApp;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.firebase.provider.FirebaseInitProvider;

import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class PurchasesTest {
    void run(String n, boolean fb) throws Exception {
        long t0 = System.currentTimeMillis();
        System.out.println("PROBE " + n + " apps at start: " + FirebaseApp.getApps(Host.context()));
        if (fb) Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.garlanor.obvofen.firebaseinitprovider");
        System.out.println("PROBE " + n + " provider " + (System.currentTimeMillis() - t0));
        Host.settings().edit().putBoolean("isShowedStartPage", true).commit();
        Host.battery(57, 0);
        Activity a = Host.launch();
        System.out.println("PROBE " + n + " launched in " + (System.currentTimeMillis() - t0) + " threads " + Thread.activeCount());
    }
    @Test public void a() throws Exception { run("a", false); }
    @Test public void b() throws Exception { run("b", false); }
    @Test public void c() throws Exception { run("c", true); }
    @Test public void d() throws Exception { run("d", false); }
    @Test public void e() throws Exception { run("e", true); }
    @Test public void f() throws Exception { run("f", true); }
}
