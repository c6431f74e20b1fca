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
import com.google.gson.JsonParser
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import android.media.RingtoneManager
import java.util.Collections
import android.os.Looper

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
        server.addStudent("sam", "pw12345", "Sam Student")
        server.enrol("sam", "teacher")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun signIn(username: String, password: String, sessionKey: String = MainActivity.KEY_ADMIN_SESSION) {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput(username)
        fields[1].performTextInput(password)
        compose.onNodeWithText("Sign In").performClick()
        compose.waitUntil(20_000) { prefs.getString(sessionKey, null) != null }
    }

    /** The educator posts an announcement to the class, from the educator's own side of the server. */
    private fun educatorPosts(message: String) {
        val http = OkHttpClient()
        fun post(path: String, json: String, token: String? = null) = http.newCall(
            Request.Builder().url(server.baseUrl + path).post(json.toRequestBody("application/json".toMediaType()))
                .apply { if (token != null) header("Authorization", "Bearer $token") }.build()
        ).execute().use { JsonParser.parseString(it.body!!.string()).asJsonObject }
        val token = post("api/admin/mobile/login", "{\"username\":\"teacher\",\"password\":\"secret1\"}")["access_token"].asString
        post("api/admin/mobile/broadcast", "{\"message\":\"$message\"}", token)
    }

    @Test
    fun aSignedInStudentsSocketHandsTheServersEventsToTheirHandlers() {
        signIn("sam", "pw12345", MainActivity.KEY_LOGGED_IN_STUDENT)
        compose.waitUntil(20_000) { server.socketCount("sam") == 1 }
        // A message that isn't JSON is ignored: the socket stays open and the next events still arrive.
        server.pushEvent("sam", "this is not json {")
        // The educator goes live: the live snapshot is kept for the student.
        server.setLive("teacher", "Algebra review")
        val activity = currentActivity()
        waitOnMain { MainActivity.loadLiveSessionSnapshot(activity, "sam") != null }
        val live = MainActivity.loadLiveSessionSnapshot(activity, "sam")!!
        assertEquals("Algebra review", live.sessionTitle)
        assertEquals("Whiteboard", live.mode)
        // The educator's announcement reaches the chat handler, which sounds the notification.
        val notificationSound = DataSource.toDataSource(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION))
        val played = Collections.synchronizedList(mutableListOf<DataSource>())
        ShadowMediaPlayer.setMediaInfoProvider { played += it; ShadowMediaPlayer.MediaInfo(1_000, 0) }
        educatorPosts("Quiz moved to Friday")
        waitOnMain { notificationSound in played }
        assertEquals(1, server.socketCount("sam"))
    }

    /** The socket's handlers run on the main looper, which the wait keeps running. */
    private fun waitOnMain(condition: () -> Boolean) =
        compose.waitUntil(20_000) { shadowOf(Looper.getMainLooper()).idle(); condition() }

    private fun currentActivity(): MainActivity {
        var activity: MainActivity? = null
        scenario.onActivity { activity = it }
        return activity!!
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
