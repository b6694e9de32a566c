package com.solnora.segue;

import android.content.Context;

/**
 * Robolectric uses "Test" + the manifest's application class when it is on the test class path, for every
 * test: the stand-in servers and their trust are in place before the app builds its OkHttpClient.
 */
public class TestApp extends App {
    @Override
    protected void attachBaseContext(Context base) {
        StandIn.start();
        super.attachBaseContext(base);
    }
}
