package org.valravex.ai

import android.Manifest
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Build
import android.os.IBinder
import android.os.Looper
import android.os.PowerManager
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.preference.PreferenceManager
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import kotlin.math.abs
import kotlin.math.min

/**
 * Foreground service that listens for locations, filters them by the interval, distance and angle
 * settings and sends the kept ones to the server in order.
 */
class TrackingService : Service() {

    companion object {
        private const val NOTIFICATION_ID = 1
        private const val CHANNEL_ID = "default"

        private val client = OkHttpClient()

        /**
         * Sends one position as a POST with the values in the query string and writes the result
         * to the status list. Blocking; returns true only for a 2xx answer, false for any other
         * answer or an exception.
         */
        fun sendPosition(
            context: Context,
            url: String,
            deviceId: String,
            location: Location,
            alarm: String?
        ): Boolean {
            val sent = send(url, deviceId, location, alarm)
            StatusActivity.addMessage(
                context.getString(if (sent) R.string.status_send_success else R.string.status_send_fail)
            )
            return sent
        }

        private fun send(url: String, deviceId: String, location: Location, alarm: String?): Boolean {
            val httpUrl = url.toHttpUrlOrNull() ?: return false
            val builder = httpUrl.newBuilder()
                .addQueryParameter("id", deviceId)
                .addQueryParameter("lat", location.latitude.toString())
                .addQueryParameter("lon", location.longitude.toString())
                .addQueryParameter("timestamp", (location.time / 1000).toString())
                .addQueryParameter("speed", location.speed.toString())
                .addQueryParameter("bearing", location.bearing.toString())
                .addQueryParameter("altitude", location.altitude.toString())
                .addQueryParameter("accuracy", location.accuracy.toString())
            if (alarm != null) {
                builder.addQueryParameter("alarm", alarm)
            }
            val request = Request.Builder()
                .url(builder.build())
                .post(ByteArray(0).toRequestBody())
                .build()
            return try {
                client.newCall(request).execute().use { it.isSuccessful }
            } catch (e: Exception) {
                false
            }
        }

        /**
         * Smallest difference between two bearings in degrees, so 350 and 10 are 20 apart.
         */
        private fun angleDifference(first: Float, second: Float): Double {
            val difference = abs(first.toDouble() - second.toDouble()) % 360
            return min(difference, 360 - difference)
        }
    }

    private lateinit var locationManager: LocationManager
    private var wakeLock: PowerManager.WakeLock? = null

    private var url = ""
    private var deviceId = ""
    private var interval = 300L
    private var distance = 0.0
    private var angle = 0.0
    private var buffer = false

    /** Last position chosen for sending, used by the filter. Main thread only. */
    private var lastSent: Location? = null

    /** Positions waiting to be sent, oldest first. Touched only on the executor thread. */
    private val queue = ArrayDeque<Location>()
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    private val locationListener = LocationListener { location -> onLocation(location) }

    override fun onCreate() {
        super.onCreate()
        StatusActivity.addMessage(getString(R.string.status_service_create))

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_ID,
                getString(R.string.channel_default),
                NotificationManager.IMPORTANCE_LOW
            )
            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.drawable.ic_stat_notify)
            .setContentTitle(getString(R.string.app_name))
            .build()
        startForeground(NOTIFICATION_ID, notification)

        val preferences = PreferenceManager.getDefaultSharedPreferences(this)
        if (preferences.getBoolean("wakelock", false)) {
            val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
            wakeLock = powerManager.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, javaClass.name)
            wakeLock?.acquire()
        }

        url = preferences.getString("url", null) ?: ""
        deviceId = preferences.getString("id", null) ?: ""
        interval = preferences.getString("interval", null)?.toLongOrNull() ?: 300L
        distance = preferences.getString("distance", null)?.toDoubleOrNull() ?: 0.0
        angle = preferences.getString("angle", null)?.toDoubleOrNull() ?: 0.0
        buffer = preferences.getBoolean("buffer", false)
        val accuracy = preferences.getString("accuracy", null) ?: "medium"

        locationManager = getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            stopSelf()
            return
        }
        val provider = when (accuracy) {
            "high" -> LocationManager.GPS_PROVIDER
            "low" -> LocationManager.PASSIVE_PROVIDER
            else -> LocationManager.NETWORK_PROVIDER
        }
        // minDistance is 0 because distance and angle are filtered in onLocation; with either on,
        // updates come every second, as the system holds back those sooner than minTime.
        locationManager.requestLocationUpdates(
            provider,
            if (distance > 0 || angle > 0) 1000 else interval * 1000,
            0f,
            locationListener,
            Looper.getMainLooper()
        )
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        return START_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onDestroy() {
        super.onDestroy()
        locationManager.removeUpdates(locationListener)
        wakeLock?.let { if (it.isHeld) it.release() }
        wakeLock = null
        executor.shutdown()
        StatusActivity.addMessage(getString(R.string.status_service_destroy))
    }

    /**
     * A position is kept when nothing was sent yet or when any enabled (non-zero) setting says it
     * differs enough from the last sent one.
     */
    private fun onLocation(location: Location) {
        StatusActivity.addMessage(getString(R.string.status_location_update))
        val last = lastSent
        val send = last == null ||
                interval > 0 && location.time - last.time >= interval * 1000 ||
                distance > 0 && location.distanceTo(last) >= distance ||
                angle > 0 && angleDifference(location.bearing, last.bearing) >= angle
        if (send) {
            lastSent = location
            enqueue(location)
        }
    }

    /**
     * Adds the position behind any buffered ones and sends from the head until the queue is empty
     * or a send fails. A failed head is kept for the next position when buffering, else dropped.
     */
    private fun enqueue(location: Location) {
        executor.execute {
            queue.addLast(location)
            while (queue.isNotEmpty()) {
                if (sendPosition(this, url, deviceId, queue.first(), null)) {
                    queue.removeFirst()
                } else {
                    if (!buffer) {
                        queue.removeFirst()
                    }
                    break
                }
            }
        }
    }
}
