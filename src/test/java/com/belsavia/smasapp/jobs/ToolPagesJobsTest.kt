package com.belsavia.smasapp.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.tools.ToolsState
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import stubserver.StandInServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/** The tools hub's own pages, from the sign-in screen as a student runs them. */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ToolPagesJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private var serverUp = false
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        serverUp = true
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        if (serverUp) server.stop()
        ToolsState.setOpen(false) // the tools overlay's state is process-wide
    }

    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isNotEmpty() }

    private fun gone(text: String) = compose.onAllNodes(hasText(text)).fetchSemanticsNodes().isEmpty()

    /** Signs the student in and opens Me -> Tools, waiting for the hub's list from the server. */
    private fun openToolsHub(firstTool: String) {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        waitFor("Me")
        compose.onNodeWithText("Me").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Tools"))
        compose.onNodeWithText("Tools").performClick()
        waitFor(firstTool)
    }

    /**
     * T3 (the forms hub): the hub's Forms page lists the forms the server gives the student
     * (not the other tools, not a form for educators), each with its sharing state; without
     * the server the page says it couldn't load them.
     */
    @Test
    fun t3TheFormsPageListsTheStudentsFormsAndSaysWhenItCantLoadThem() {
        server.addTool("teacher", "Grade Calculator", audience = "both")
        server.addTool("teacher", "Reading Log", template = "form", audience = "student")
        server.addTool("teacher", "Exit Ticket", template = "form", audience = "both")
        server.addTool("teacher", "Staff Survey", template = "form", audience = "educator")
        openToolsHub("Grade Calculator")
        compose.onNodeWithText("Forms").performClick()
        waitFor("FORMS FOR YOU")
        waitFor("Reading Log")
        waitFor("Exit Ticket")
        assertTrue(gone("Grade Calculator") && gone("Staff Survey"))
        waitFor("You haven't made a form yet. Tap \uff0b New form; it works like Google Forms.")
        assertTrue(compose.onAllNodes(hasText("Teacher link only")).fetchSemanticsNodes().size == 2)
        // Back on the hub, with the server gone the Forms page can't load.
        compose.onNodeWithContentDescription("Back").performClick()
        waitFor("Grade Calculator")
        server.stop()
        serverUp = false
        compose.onNodeWithText("Forms").performClick()
        waitFor("Couldn't load your forms. Check your connection.")
    }

    /**
     * T4 (author a plugin): the hub's Create opens the plugin editor on its starters; the Blank
     * starter has no title, so Done is refused and the Details tab opens; with a title, Done
     * creates the plugin on the server as a draft with the starter's code as its index.html.
     */
    @Test
    fun t4AStudentCreatesAPluginFromAStarter() {
        server.addTool("teacher", "Grade Calculator", audience = "both")
        openToolsHub("Grade Calculator")
        compose.onNodeWithText("Create").performClick()
        waitFor("Start from")
        waitFor("Checklist")
        compose.onNodeWithText("Blank").performScrollTo().performClick() // the last starter, below the fold
        waitFor("Done")
        compose.onNodeWithText("Done").performClick()
        // Done first reads the code editor's text, with a time limit the clock has to run through.
        compose.waitUntil(30_000) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            compose.onAllNodes(hasText("Give the plugin a title first (Details tab).")).fetchSemanticsNodes().isNotEmpty()
        }
        waitFor("WHO IT'S FOR")
        assertTrue(server.toolDraft("sam", "Lab Timer") == null)
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Lab Timer")
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(60_000) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            server.toolDraft("sam", "Lab Timer")?.second?.get("index.html") != null
        }
        val (status, files) = server.toolDraft("sam", "Lab Timer")!!
        assertTrue(status == "draft" && files.getValue("index.html").contains("<h1>My plugin</h1>"))
        waitFor("Grade Calculator") // saved: back on the hub
    }

    /**
     * T4 (author a plugin from a package): Import a .zip on the starters opens the editor on the
     * package's index.html, with its other files; Done saves the whole package on the server.
     */
    @Test
    fun t4AStudentImportsAPluginPackage() {
        server.addTool("teacher", "Grade Calculator", audience = "both")
        openToolsHub("Grade Calculator")
        compose.onNodeWithText("Create").performClick()
        waitFor("Import a .zip instead")
        compose.onNodeWithText("Import a .zip instead").performScrollTo().performClick()
        compose.waitUntil(20_000) {
            var opened = false
            scenario.onActivity { opened = shadowOf(it).peekNextStartedActivityForResult() != null }
            opened
        }
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            mapOf("index.html" to "<h1>Dice</h1>", "style.css" to "h1 { color: red }").forEach { (n, t) -> z.putNextEntry(ZipEntry(n)); z.write(t.toByteArray()); z.closeEntry() }
        }
        val zip = File(context.cacheDir, "dice.zip").apply { writeBytes(out.toByteArray()) }
        scenario.onActivity {
            val request = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(zip)))
        }
        waitFor("index.html \u00b7 plus 1 other file from your package (kept as they are)")
        compose.onNodeWithText("Details").performClick()
        waitFor("WHO IT'S FOR")
        compose.onAllNodes(hasSetTextAction())[0].performTextInput("Dice Kit")
        compose.onNodeWithText("Done").performClick()
        compose.waitUntil(60_000) {
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
            !gone("Grade Calculator") // saved: back on the hub
        }
        assertTrue(server.toolDraft("sam", "Dice Kit")!!.second == mapOf("index.html" to "<h1>Dice</h1>", "style.css" to "h1 { color: red }"))
    }

    /**
     * T4 (run a plugin): a published plugin's card on the hub opens its page, a WebView that is
     * served the plugin's live package from the server (Robolectric loads no page, so the test
     * asks the WebView's client for the page it loads).
     */
    @Test
    fun t4AStudentRunsAPublishedPluginFromTheHub() {
        server.addTool("teacher", "Dice Roller", template = "plugin", files = mapOf("index.html" to "<h1>Roll the dice</h1>"))
        openToolsHub("Dice Roller")
        compose.onNodeWithText("Dice Roller").performClick()
        fun find(v: View): WebView? = v as? WebView ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        var web: WebView? = null
        compose.waitUntil(30_000) {
            scenario.onActivity { web = find(it.window.decorView) }
            web?.let { shadowOf(it).lastLoadedUrl } != null
        }
        val url = Uri.parse(shadowOf(web!!).lastLoadedUrl)
        val page = web!!.webViewClient.shouldInterceptRequest(web!!, object : WebResourceRequest {
            override fun getUrl() = url
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        })
        assertTrue(page!!.data.readBytes().decodeToString().endsWith("<h1>Roll the dice</h1>"))
    }
}
