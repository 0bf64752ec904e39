/*
 * Starts the main activity under Robolectric, then checks that its web view loaded the local
 * address and that the bundled index page, once passed through script injection, mentions
 * nativeBridge.
 */
package org.pelbevo.solbrujas.app;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
  @Test
  public void loadsTheWebApp() throws Exception {
    var bridge = Robolectric.setupActivity(MainActivity.class).getBridge();
    // The shadow reports the last URL the web view was asked to load during activity setup.
    assertEquals("https://localhost", Shadows.shadowOf(bridge.getWebView()).getLastLoadedUrl());
    var page = bridge.getLocalServer().getJavaScriptInjectedStream(bridge.getContext().getAssets().open("public/index.html"));
    assertTrue(new String(page.readAllBytes()).contains("nativeBridge"));
  }
}
