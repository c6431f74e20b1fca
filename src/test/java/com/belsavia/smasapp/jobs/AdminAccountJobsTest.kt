/*
 * Signs an educator in through MainActivity against a StandInServer seeded with a paid
 * subscription and one registered device. It then drives the Account and Subscription & License
 * screens, checking both the screen text and the server's recorded state. Every wait idles
 * Robolectric's main looper before inspecting the semantics tree, so work the screens posted there
 * has run. Steps follow a strict order: openFromDrawer waits for the bottom bar before tapping
 * More, and openLicense waits for the seeded device before a test acts on the licence screen.
 */
package com.belsavia.smasapp.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import kotlinx.coroutines.Dispatchers
import org.robolectric.shadows.ShadowLooper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StandInServer
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/**
 * The educator's Account section (More -> Account: photo framing, clear and upload, B5) and Settings ->
 * Subscription & License (B7: licence status, activation, licence save, devices) from MainActivity's
 * login form against the stand-in server. The licence server refuses every key; the subscription
 * comes from the server object's own call.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminAccountJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        server.addDevice("teacher", "tablet-7", "Classroom Tablet")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * Waits up to 30 seconds for any node showing the text. With substring true, a partial match
     * is enough, as for status lines that carry extra words around it.
     */
    private fun waitFor(text: String, substring: Boolean = false) =
        compose.waitOrShow(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * Polls any condition, first idling the looper and letting Compose settle, so server-side
     * checks run after the app's pending work.
     */
    private fun waitUntil(check: () -> Boolean) = compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.waitForIdle(); check() }

    private fun click(text: String, index: Int = 0) {
        // Any error from the scroll is swallowed, so the click below still happens.
        runCatching { compose.onAllNodes(hasText(text) and hasClickAction())[index].performScrollTo() }
        compose.waitForIdle()
        // The node is looked up again after Compose settles. The index chooses among several
        // matching buttons, such as a list's repeated Remove.
        compose.onAllNodes(hasText(text) and hasClickAction())[index].performClick()
    }

    /** Signs in and picks a section from the drawer the bottom bar's More opens. */
    private fun openFromDrawer(section: String) {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        click("Sign In")
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); compose.onAllNodes(hasText("More") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        click("More")
        click(section)
    }

    /** Answers the picture picker the app opened with a small PNG. */
    private fun pickPhoto() {
        // Writes an 8 × 8 RGB PNG into the app's cache directory, so the picker result can point
        // at a real file URI.
        val png = File(context.cacheDir, "me.png").apply { ImageIO.write(BufferedImage(8, 8, BufferedImage.TYPE_INT_RGB), "png", this) }
        compose.waitUntil(30_000) { ShadowLooper.idleMainLooper();
            var opened = false
            // The request is only peeked, not taken, so it stays queued for the answer below.
            scenario.onActivity { opened = shadowOf(it).peekNextStartedActivityForResult() != null }
            opened
        }
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            // Takes the pending request and answers it with RESULT_OK and the file URI, as a
            // system picker would.
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(png)))
        }
    }

    private fun openLicense() {
        openFromDrawer("Settings")
        click("Subscription & License")
        // The seeded device's name showing means the device list has loaded.
        waitFor("Classroom Tablet")
    }

    @Test
    fun b7_theEducatorSeesTheLicenceAndRemovesADevice() {
        openLicense()
        waitFor("Plan: paid")
        // Signing in registered this device too.
        waitFor("robolectric", substring = true)
        assertEquals(2, server.devices("teacher").size)
        // The list can still move while the licence's parts load: the tap is repeated until the dialog asks.
        waitUntil { click("Remove", 0); compose.onAllNodesWithText("Remove Device").fetchSemanticsNodes().isNotEmpty() }
        click("Remove Device")
        // The removed device stays in the server's map marked "revoked" rather than being dropped,
        // so afterwards only one of the two entries is active.
        waitUntil { server.devices("teacher")["tablet-7"] == "revoked" }
        waitFor("revoked", substring = true)
        assertEquals(1, server.devices("teacher").values.count { it == "active" })
    }

    @Test
    fun b7_theLicenceServerRefusesEveryKey() {
        openLicense()
        // Activating with the key field still empty first shows the required-key message.
        click("Activate License")
        waitFor("A licence key is required.", substring = true)
        // Fields are found by their label text, and the first match is used.
        compose.onAllNodes(hasSetTextAction() and hasText("License Key"))[0].performTextInput("SMAS-0000-1111")
        click("Activate License")
        waitFor("This licence key is not valid.", substring = true)
        compose.onAllNodes(hasSetTextAction() and hasText("Managed License Key"))[0].performTextInput("SMAS-2222")
        click("Save License")
        // Saving a managed key is refused as well. The managed list stays empty, and the paid plan
        // survives both failed attempts.
        waitFor("Licences are issued by the licence server only.", substring = true)
        waitFor("No managed licenses.")
        waitFor("Plan: paid")
    }

    @Test
    fun b5_theEducatorFramesClearsAndUploadsThePhoto() {
        // Seeds a four-byte photo, so the Account screen opens with a photo and its framing shown
        // at the starting 50% × 50%.
        server.setEducatorPhoto("teacher", byteArrayOf(0x89.toByte(), 0x50, 0x4E, 0x47))
        openFromDrawer("Account")
        waitFor("Photo framing: 50% × 50%", substring = true)
        // The first slider on the screen is set to 30, and the checks below read it as the first
        // framing value.
        compose.onAllNodes(SemanticsMatcher.keyIsDefined(SemanticsActions.SetProgress))[0]
            .performSemanticsAction(SemanticsActions.SetProgress) { it(30f) }
        click("Save Framing")
        // educatorPhoto returns a pair whose second part is the framing pair. Its first value
        // reaches 30 once the saved framing arrives at the server.
        waitUntil { server.educatorPhoto("teacher").second.first == 30f }
        waitFor("Photo framing: 30% × 50%", substring = true)
        click("Clear Photo")
        // Clear Photo opens a confirmation, and its Clear button does the clearing.
        click("Clear")
        waitFor("No photo")
        // Once cleared, the server's photo is null.
        assertNull(server.educatorPhoto("teacher").first)
        click("Upload New Photo")
        pickPhoto()
        // The upload is complete once the server holds a photo again and the No photo placeholder
        // has left the screen.
        waitUntil { server.educatorPhoto("teacher").first != null }
        waitUntil { compose.onAllNodesWithText("No photo").fetchSemanticsNodes().isEmpty() }
    }
}
