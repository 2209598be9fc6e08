/*
 * Tests the floating bubble behind SNMain's swict_float switch. With overlay permission, ticking
 * the switch starts SNBackgroundBage, whose overlay view can open SNMain or stop the service;
 * unticking stops it. The switch's first state follows whether the ActivityManager lists the
 * service as running. Without permission, ticking asks for the settings screen with request code
 * 0, and the service starts only if permission holds when that result comes back.
 */
package com.ralroren.fancynickname

import android.app.ActivityManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import android.widget.Switch
import com.ralroren.fancynickname.background.SNBackgroundBage
import com.ralroren.fancynickname.screen.SNMain
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast
import org.robolectric.shadows.ShadowWindowManagerImpl

class FloatTest : AppTestBase() {
    @Test
    fun switchStartsTheBubbleWhichOpensTheAppAndCloses() {
        ShadowSettings.setCanDrawOverlays(true)
        val main = start<SNMain>().get()
        main.findViewById<Switch>(R.id.swict_float).isChecked = true
        // nextStartedService pops the application's queue, so the first service queued by the
        // switch must be SNBackgroundBage.
        val started = shadowOf(app).nextStartedService
        assertEquals(SNBackgroundBage::class.java.name, started.component!!.className)

        // The service is built from the queued intent and only created, so onCreate alone must add
        // the bubble and post a foreground notification.
        val service = Robolectric.buildService(SNBackgroundBage::class.java, started).create().get()
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(service.getSystemService(Context.WINDOW_SERVICE))
        // single() fails unless exactly one window-manager view has the root_container id.
        val bubble = windowManager.views.single { it.id == R.id.root_container }
        assertEquals(WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY,
            (bubble.layoutParams as WindowManager.LayoutParams).type)
        assertTrue(shadowOf(service).lastForegroundNotification != null)
        bubble.findViewById<View>(R.id.collapsed_iv).performClick()
        assertEquals(SNMain::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
        // Robolectric only records stopSelf, so after checking it onDestroy is called by hand to
        // confirm the bubble is removed.
        bubble.findViewById<View>(R.id.close_btn).performClick()
        assertTrue(shadowOf(service).isStoppedBySelf)
        service.onDestroy()
        assertTrue(windowManager.views.none { it.id == R.id.root_container })

        // Unticking must stop the same service class that ticking started.
        main.findViewById<Switch>(R.id.swict_float).isChecked = false
        assertEquals(SNBackgroundBage::class.java.name, shadowOf(app).nextStoppedService.component!!.className)
    }

    @Test
    fun switchShowsWhetherTheBubbleRuns() {
        assertFalse(start<SNMain>().get().findViewById<Switch>(R.id.swict_float).isChecked)
        // A RunningServiceInfo naming SNBackgroundBage makes the ActivityManager report the
        // service as running, so a fresh SNMain must start with the switch checked.
        val running = ActivityManager.RunningServiceInfo()
        running.service = ComponentName(app, SNBackgroundBage::class.java)
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(running))
        assertTrue(start<SNMain>().get().findViewById<Switch>(R.id.swict_float).isChecked)
    }

    @Test
    fun withoutOverlayPermissionTheSwitchAsksAndResultZeroStartsOnceGranted() {
        ShadowSettings.setCanDrawOverlays(false)
        val main = start<SNMain>().get()
        val switch = main.findViewById<Switch>(R.id.swict_float)
        switch.isChecked = true
        var request = shadowOf(main).nextStartedActivityForResult
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.intent.action)
        assertEquals(0, request.requestCode)
        assertEquals(null, shadowOf(app).nextStartedService)
        // back from the settings screen without the grant
        shadowOf(main).receiveResult(request.intent, 0, Intent())
        assertEquals(null, shadowOf(app).nextStartedService)
        assertEquals("Permission Not granted", ShadowToast.getTextOfLatestToast())
        assertFalse(switch.isChecked)

        switch.isChecked = true
        request = shadowOf(main).nextStartedActivityForResult
        // Permission is granted before the second result, so the same code 0 must now start the
        // service.
        ShadowSettings.setCanDrawOverlays(true)
        shadowOf(main).receiveResult(request.intent, 0, Intent())
        assertEquals(SNBackgroundBage::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }
}
