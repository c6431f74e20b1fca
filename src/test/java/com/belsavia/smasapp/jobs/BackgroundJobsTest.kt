package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import com.belsavia.smasapp.notifications.OpenTarget
import com.belsavia.smasapp.notifications.PushNotifications
import com.belsavia.smasapp.notifications.SmasFirebaseMessagingService
import com.belsavia.smasapp.notifications.toPushPayload
import com.google.firebase.messaging.RemoteMessage
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.junit.After
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/** Background jobs run after a sign-in from MainActivity against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class BackgroundJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    private val prefs get() = context.getSharedPreferences(MainActivity.PREFS_NAME, Context.MODE_PRIVATE)

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun signIn(username: String, password: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(username)
        fields[1].performTextInput(password)
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { prefs.getString(MainActivity.KEY_ADMIN_SESSION, null) != null }
    }

    @Test
    fun aRefreshedPushTokenIsRegisteredForTheSignedInEducator() {
        signIn("teacher", "secret1")
        val service = Robolectric.setupService(SmasFirebaseMessagingService::class.java)
        service.onNewToken("token-1")
        service.onNewToken("token-2")
        // A blank token is dropped before any request.
        service.onNewToken(" ")
        compose.waitUntil(20_000) {
            server.pushTokenOwner("token-1") == "admin:teacher" && server.pushTokenOwner("token-2") == "admin:teacher"
        }
        assertNull(server.pushTokenOwner(" "))
    }

    @Test
    fun aTappedPushOfUnknownTypeOpensMainActivityWithItsTargetAsAChat() {
        val service = Robolectric.setupService(SmasFirebaseMessagingService::class.java)
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("type", "no_such_type")
            putString("class_id", " 7 ")
        }))
        val posted = shadowOf(context.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("New Message", shadowOf(posted).contentTitle.toString())
        val tap = Intent(shadowOf(posted.contentIntent).savedIntent)
        PushNotifications.clearPending()
        scenario.close()
        scenario = ActivityScenario.launch(tap)
        val opened = PushNotifications.events.replayCache.single() as OpenTarget
        assertEquals(tap.toPushPayload(), opened.payload)
        assertEquals("chat", opened.payload.target)
        assertEquals("student", opened.payload.audience)
        assertEquals("7", opened.payload.classId)
    }
}
