/*
 * Receives Firebase Cloud Messaging events and routes each message by its data payload.
 * onMessageReceived first rebroadcasts a message that has a notification payload, then passes
 * every message to handleDataMessage. That method sends the "inapp" type to dispatchNotification
 * and any other non-empty type to buildNotification for the system tray. In-app data is broadcast
 * at once when SplashActivity.isAllowed() is true. Otherwise it is stored in the PreferenceStore
 * created in onCreate and announced with a separate pending broadcast. onNewToken only logs the
 * refreshed token.
 */
package com.lanrevo.es.nhs.wearenutrition.beta

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.lanrevo.es.nhs.wearenutrition.R
import com.lanrevo.secure.SecureStorageFactory
import com.lanrevo.wearenutrition.common.notification.NotificationData
import com.lanrevo.wearenutrition.common.notification.RemoteMessageMapper
import com.lanrevo.wearenutrition.loggedcontent.ui.LoggedContentActivityCallback
import com.lanrevo.wearenutrition.splash.ui.SplashActivity
import library.core.auth.data.PreferenceStore

/**
 * Class that extends from [FirebaseMessagingService] to manage the firebase notifications
 */
class FirebaseNotificationManager : FirebaseMessagingService() {

  /**
   * Set in onCreate, which the service lifecycle runs before any message callback;
   * savePendingNotification relies on it being set.
   */
  private lateinit var sharedPreferences: PreferenceStore
  /**
   * Also set in onCreate, but only the payload broadcast in onMessageReceived uses this field; the
   * other broadcasts look up the instance again.
   */
  private var localBroadcastManager: LocalBroadcastManager? = null

  companion object {}

  override fun onCreate() {
    super.onCreate()
    sharedPreferences =
      PreferenceStore(SecureStorageFactory(application).createStore())
    localBroadcastManager = LocalBroadcastManager.getInstance(this)
  }

  override fun onMessageReceived(remoteMessage: RemoteMessage) {
    Log.d("FirebaseNotification", "From: " + remoteMessage.getFrom())

    // Check if message contains a notification payload.
    if (remoteMessage.getNotification() != null) {
      // The extras are read from the data map, not from the notification payload, so a key missing
      // from the data leaves a null extra.
      val intent = Intent("com.lanrevo.es.nhs.wearenutrition.notificationPayload")
      intent.putExtra("title", remoteMessage.data["title"])
      intent.putExtra("body", remoteMessage.data["body"])
      intent.putExtra("type", remoteMessage.data["type"])
      intent.putExtra("entity_type", remoteMessage.data["entity_type"])
      intent.putExtra("entity_id", remoteMessage.data["entity_id"])
      localBroadcastManager?.sendBroadcast(intent)
    }
    // Runs whether or not the branch above fired, so a message carrying both payloads triggers
    // both the broadcast and the data handling.
    handleDataMessage(remoteMessage)
  }

  private fun handleDataMessage(remoteMessage: RemoteMessage) {
    val map = remoteMessage.data
    if (map.isNotEmpty()) {
      val mapper = RemoteMessageMapper(remoteMessage)
      val notificationData = mapper.toNotificationData()
      // A message with an empty type is dropped. For example, type "inapp" goes to
      // dispatchNotification, while a type such as "news" goes to showNotification.
      if (notificationData.type.isNotEmpty()) {
        if ("inapp" == notificationData.type) {
          dispatchNotification(notificationData)
        } else {
          showNotification(notificationData)
        }
      }
    }
  }

  override fun onNewToken(token: String) {
    Log.d("FirebaseNotification", "Refreshed token: " + token)

    sendRegistrationTokenToServer(token)
  }

  /**
   * Shows a new system tray notification for the given data.
   */
  private fun showNotification(notificationData: NotificationData) {
    buildNotification(notificationData)
  }

  private fun dispatchNotification(notificationData: NotificationData) {
    // When this returns false, the data is kept in preferences instead of being broadcast.
    if (SplashActivity.isAllowed()) {
      val intent =
        Intent("com.lanrevo.es.nhs.wearenutrition.sendNewsNotification")
      intent.putExtra("pendingNotification", notificationData)
      LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    } else {
      savePendingNotification(notificationData)
    }
  }

  private fun savePendingNotification(notificationData: NotificationData) {
    // Only the "bibliography", "article" and "och" entity types are stored and announced; any
    // other entity type is dropped without notice. The keys are fixed, so a new pending
    // notification in a group overwrites the previous one.
    when (notificationData.entityType) {
      "bibliography",
      "article" -> {
        sharedPreferences.put("pending_news_notification", "true")
        sharedPreferences.put("news_notification_title", notificationData.title)
        sharedPreferences.put("news_notification_body", notificationData.body)
        sharedPreferences.put("news_notification_id", notificationData.entityId)
        // The news group also records the entity type, because two entity types share these keys.
        sharedPreferences.put("news_notification_type", notificationData.entityType)
        val pendingIntent = Intent("com.lanrevo.es.nhs.wearenutrition.pendingNewsNotification")
        sharedPreferences.put("pending_news_notification", "true")
        LocalBroadcastManager.getInstance(this).sendBroadcast(pendingIntent)
      }
      "och" -> {
        // The och group stores no type key, since it covers a single entity type.
        sharedPreferences.put("pending_och_notification", "true")
        sharedPreferences.put("och_notification_title", notificationData.title)
        sharedPreferences.put("och_notification_body", notificationData.body)
        sharedPreferences.put("och_notification_id", notificationData.entityId)
        val pendingIntent =
          Intent("com.lanrevo.es.nhs.wearenutrition.pendingOchNotification")
        sharedPreferences.put("pending_och_notification", "true")
        LocalBroadcastManager.getInstance(this).sendBroadcast(pendingIntent)
      }
    }
  }

  private fun sendRegistrationTokenToServer(token: String) {
    Log.d("FirebaseNotification", "sendRegistrationTokenToServer($token)")
  }

  /**
   * Private method that creates a new notification to be shown in the systemtray
   * @param notificationData provides the title and body of the notification
   */
  private fun buildNotification(notificationData: NotificationData) {
    val context: Context = this
    // Both checks must be true to open LoggedContentActivityCallback directly; otherwise
    // SplashActivity is opened. The extra's key differs by target ("notification" or
    // "notificationData"), so each activity must read its own key.
    val notificationIntent = if (
      SplashActivity.isAllowed() &&
      LoggedContentActivityCallback.isAllowed()
    ) {
      Intent(context, LoggedContentActivityCallback::class.java)
        .also { it.putExtra("notification", notificationData) }
    } else {
      Intent(context, SplashActivity::class.java)
        .also { it.putExtra("notificationData", notificationData) }
    }
    notificationIntent.apply {
      // When the target activity already exists in the task, the activities above it are removed
      // on launch.
      addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
    }

    // Request code 0 is shared by every notification. FLAG_ONE_SHOT lets the intent be sent only
    // once; FLAG_UPDATE_CURRENT puts this message's extras in it.
    val notificationPendingIntent = PendingIntent.getActivity(
      context, 0, notificationIntent,
      PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )

    val defaultSoundUri =
      RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
    // On API 26 and above, this channel id must match the one registered below or the notification
    // is not posted.
    val notificationBuilder = NotificationCompat.Builder(
      context, "Default notification channel id"
    )
      .setSmallIcon(R.drawable.ic_wan_logo_push_not)
      .setColor(ContextCompat.getColor(context, R.color.brightCyan))
      .setContentTitle(notificationData.title)
      .setContentText(notificationData.body)
      .setAutoCancel(true)
      .setSound(defaultSoundUri)
      .setContentIntent(notificationPendingIntent)

    val notificationManager =
      getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    // Oreo needs to create notifications and assign them a channel
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      // Creating a channel with an id that already exists does not add a second channel, so this
      // call can repeat for every notification.
      notificationManager.createNotificationChannel(
        NotificationChannel(
          "Default notification channel id",
          "Channel human readable title",
          NotificationManager.IMPORTANCE_DEFAULT
        )
      )
    }

    // Because the id is fixed, each new notification replaces the one already shown.
    val notificationId = 0

    notificationManager.notify(notificationId, notificationBuilder.build())
  }
}
