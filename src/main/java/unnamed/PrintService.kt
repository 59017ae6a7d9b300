/*
 * Runs as a foreground service while started, showing an ongoing low-importance notification
 * titled from the intent's "title" extra, or "Printing" without one. It cannot be bound, and stop
 * leaves stopping to DescriptorFactory.
 */
package au.fabs.tinyrip

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import unnamed.DescriptorFactory

/** The foreground service that keeps the app alive while a real print runs, with its notification. */
class PrintService : Service() {
    override fun onBind(intent: Intent?): IBinder? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val manager = getSystemService(NotificationManager::class.java)!!
        // Creating the "print" channel on each start leaves an existing one in place.
        manager.createNotificationChannel(NotificationChannel("print", "Printing", NotificationManager.IMPORTANCE_LOW))
        val notification = Notification.Builder(this, "print")
            .setContentTitle(intent?.getStringExtra("title") ?: "Printing")
            .setSmallIcon(android.R.drawable.stat_sys_upload)
            .setOngoing(true)
            .build()
        // Each start reuses id 1, so only one notification is shown.
        startForeground(1, notification)
        // If the system kills the service, it is not restarted.
        return START_NOT_STICKY
    }

    companion object {
        fun stop(ctx: Context) = DescriptorFactory.stopPrintService(ctx)
    }
}
