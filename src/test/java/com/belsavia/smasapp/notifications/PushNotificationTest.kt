/*
 * Feeds a chat_message data push through SmasFirebaseMessagingService under Robolectric and checks
 * both results: one posted notification titled New Message whose tap intent decodes back to the
 * payload, and the same payload emitted as a ShowChatMessage event.
 */
package com.belsavia.smasapp.notifications

import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PushNotificationTest {
    @Test
    fun chatPushIsPostedAndItsTapCarriesThePayload() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val service = Robolectric.setupService(SmasFirebaseMessagingService::class.java)
        val data = Bundle().apply {
            putString("type", "chat_message")
            putString("audience", "Admin")
            putString("conversation_username", " s1 ")
            putString("body", "Hello")
        }
        service.onMessageReceived(RemoteMessage(data))

        val manager = context.getSystemService(NotificationManager::class.java)
        // single() fails the test if the service posted no notification or more than one, so a
        // duplicate post is caught here.
        val posted = shadowOf(manager).allNotifications.single()
        assertEquals("New Message", shadowOf(posted).contentTitle.toString())
        val payload = shadowOf(posted.contentIntent).savedIntent.toPushPayload()!!
        assertEquals("chat", payload.target)
        // The push sent "Admin" and " s1 ", so these checks require the payload to lowercase the
        // audience and trim the username.
        assertEquals("admin", payload.audience)
        assertEquals("s1", payload.conversationUsername)
        assertEquals(ShowChatMessage(payload), PushNotifications.events.replayCache.single())
    }
}
