/*
 * Keeps a floating bubble over other apps from a started service. onCreate posts a foreground
 * notification on API 26 and up, then adds the inflated overlay_layout to the WindowManager. The
 * close button calls stopSelf, which leads to onDestroy removing that same view through
 * floatingView. A tap on the collapsed_iv image launches SNMain.
 */
package com.ralroren.fancynickname.background

import android.app.Notification
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.IBinder
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import com.ralroren.fancynickname.R
import com.ralroren.fancynickname.screen.NotificationChannels
import com.ralroren.fancynickname.screen.SNMain

/**
 * Shows the app's bubble over other apps. A tap on the bubble opens the app, its close button
 * stops the service. It runs in the foreground, so it keeps floating while the app is in the
 * background.
 */
class SNBackgroundBage : Service() {
    private lateinit var windowManager: WindowManager
    private var floatingView: View? = null

    /**
     * Returning null means the service can only be started, not bound.
     */
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        // The channel must exist before the notification that names CHANNEL_ID is built and handed
        // to startForeground.
        if (Build.VERSION.SDK_INT >= 26) {
            val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(
                NotificationChannels.createChannel(CHANNEL_ID, getString(R.string.app_name), NotificationManager.IMPORTANCE_LOW)
            )
            val notification = Notification.Builder(this, CHANNEL_ID)
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle(getString(R.string.app_name))
                .build()
            startForeground(NOTIFICATION_ID, notification)
        }
        val view = LayoutInflater.from(this).inflate(R.layout.overlay_layout, null)
        // From API 26 on, overlay windows need TYPE_APPLICATION_OVERLAY; TYPE_PHONE, which is
        // deprecated, covers older versions.
        @Suppress("DEPRECATION")
        val type = if (Build.VERSION.SDK_INT >= 26) WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
        else WindowManager.LayoutParams.TYPE_PHONE
        // WRAP_CONTENT keeps the window the size of the bubble. FLAG_NOT_FOCUSABLE leaves key
        // input with the app underneath, and TRANSLUCENT lets the layout's transparent parts show
        // through.
        val params = WindowManager.LayoutParams(
            WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT,
            type, WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE, PixelFormat.TRANSLUCENT
        )
        // With TOP or START gravity, x and y count from the top-left corner, so the bubble starts
        // at the left edge, 100 pixels down.
        params.gravity = Gravity.TOP or Gravity.START
        params.y = 100
        windowManager = getSystemService(WINDOW_SERVICE) as WindowManager
        windowManager.addView(view, params)
        view.findViewById<View>(R.id.close_btn).setOnClickListener { stopSelf() }
        view.findViewById<View>(R.id.collapsed_iv).setOnClickListener {
            // A service has no task of its own, so the activity needs FLAG_ACTIVITY_NEW_TASK to
            // start.
            startActivity(Intent(this, SNMain::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        }
        // It is stored only after addView returns, so onDestroy removes only a view that was
        // added.
        floatingView = view
    }

    override fun onDestroy() {
        floatingView?.let { windowManager.removeView(it) }
        super.onDestroy()
    }

    companion object {
        private const val CHANNEL_ID = "floating_bubble"
        private const val NOTIFICATION_ID = 1
    }
}
