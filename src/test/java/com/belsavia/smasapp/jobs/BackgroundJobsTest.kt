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
import com.belsavia.smasapp.notifications.SmasFirebaseMessagingService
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
}
