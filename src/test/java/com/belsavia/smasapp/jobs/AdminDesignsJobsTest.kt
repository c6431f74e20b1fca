/*
 * Drives MainActivity through Compose test finders and Robolectric shadows against a local
 * StandInServer. Each test starts the server, seeds an educator with an active subscription, saves
 * the server's base URL and only then launches the activity; teardown closes the activity before
 * stopping the server. The helpers poll while idling the main looper, so screens, toasts and
 * buttons that appear only after network replies are awaited rather than asserted at once. Word
 * files are built in memory as small zip archives and returned through the activity's shadow as a
 * picker result. Results are checked on screen and in server.designs, whose triple holds sharing
 * scope, assigned document types and a number that is 2 after one replacement.
 */
package com.belsavia.smasapp.jobs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.test.SemanticsMatcher
import androidx.compose.ui.test.isEnabled
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import kotlinx.coroutines.Dispatchers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import stubserver.StandInServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

/**
 * Document designs (F5) from MainActivity's login form against the stand-in server: More (the
 * drawer) → Settings → Documents & Printing, whose route opens the design screens. The Word file
 * the educator picks is answered through the picker the app opens.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class AdminDesignsJobsTest {
    /**
     * An empty rule creates no activity of its own; it attaches to the one ActivityScenario
     * launches, and Dispatchers.Main is the context its composition effects run in.
     */
    @get:Rule
    val compose = createEmptyComposeRule(Dispatchers.Main)

    /**
     * JUnit builds a new instance for every test, so each test gets a fresh server with no
     * educators or designs left over from another test.
     */
    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        // The server must be running before its baseUrl is saved, and the URL must be saved before
        // launch so the app's first requests go to this server.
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

    /**
     * Every poll first runs the tasks queued on Robolectric's main looper, such as toasts and
     * result deliveries, and then checks; compose.waitUntil throws if the check is still false
     * after 30 seconds.
     */
    private fun waitUntil(check: () -> Boolean) = compose.waitUntil(30_000) { ShadowLooper.idleMainLooper(); check() }

    private fun waitFor(text: String, substring: Boolean = false) =
        waitUntil { compose.onAllNodesWithText(text, substring).fetchSemanticsNodes().isNotEmpty() }

    /**
     * ShadowToast.showedToast matches any toast shown so far in the test with exactly this text,
     * so a toast that has already gone still counts.
     */
    private fun waitForToast(text: String) = waitUntil { ShadowToast.showedToast(text) }

    private fun click(text: String) {
        // Waits until a clickable node carries the text. The scroll is wrapped in runCatching
        // because performScrollTo throws when the node has no scrollable ancestor. When several
        // clickable nodes match, the first in tree order is clicked.
        waitUntil { compose.onAllNodes(hasText(text) and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
        runCatching { compose.onAllNodes(hasText(text) and hasClickAction())[0].performScrollTo() }
        compose.onAllNodes(hasText(text) and hasClickAction())[0].performClick()
    }

    private fun clickInDialog(text: String) {
        waitUntil { compose.onAllNodes(hasText(text) and hasClickAction() and hasAnyAncestor(isDialog())).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasText(text) and hasClickAction() and hasAnyAncestor(isDialog()))[0].performClick()
    }

    private fun openDesigns() {
        // This assumes the login form's first text field is the username and its second is the
        // password.
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        click("Sign In")
        click("More")
        click("Settings")
        click("Documents & Printing")
        // The "Standard" label appearing is what marks the design screen as loaded.
        waitFor("Standard")
    }

    /** Answers the document picker the app opened with [file]. */
    private fun pick(file: File) {
        // peekNextStartedActivityForResult leaves the request in place, so polling does not use it
        // up before it is answered below.
        waitUntil {
            var opened = false
            scenario.onActivity { opened = shadowOf(it).peekNextStartedActivityForResult() != null }
            opened
        }
        scenario.onActivity {
            // nextStartedActivityForResult takes the request; receiveResult then delivers
            // RESULT_OK with the file's URI as data to the activity's result callback, as a
            // document picker would.
            val request = shadowOf(it).nextStartedActivityForResult
            shadowOf(it).receiveResult(request.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        }
    }

    /** A Word document: an A4 page with a header line. */
    private fun docx(name: String, header: String): File {
        val out = ByteArrayOutputStream()
        ZipOutputStream(out).use { z ->
            mapOf(
                "word/document.xml" to "<w:document><w:body><w:p><w:r><w:t>Body</w:t></w:r></w:p><w:sectPr>" +
                    "<w:pgSz w:w=\"11906\" w:h=\"16838\"/><w:pgMar w:top=\"1440\" w:bottom=\"1440\" w:left=\"1440\" w:right=\"1440\"/>" +
                    "</w:sectPr></w:body></w:document>",
                "word/header1.xml" to "<w:hdr><w:p><w:r><w:t>$header</w:t></w:r></w:p></w:hdr>",
            ).forEach { (n, t) -> z.putNextEntry(ZipEntry(n)); z.write(t.toByteArray()); z.closeEntry() }
        }
        // The file goes into the app's cache dir under the given name, so a second call with the
        // same name overwrites the earlier file.
        return File(context.cacheDir, name).apply { writeBytes(out.toByteArray()) }
    }

    private fun uploadDesign(name: String, file: File) {
        click("Upload")
        click("Choose a Word file")
        pick(file)
        // The design name field appears only after the picked file comes back. Its content is
        // replaced, not appended to, so any name already in the field is dropped.
        waitUntil { compose.onAllNodes(hasSetTextAction() and hasText("Design name")).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction() and hasText("Design name"))[0].performTextReplacement(name)
        click("Upload Design")
        // The "Upload Design" button opens a confirmation dialog, and the upload is sent only once
        // its "Upload" is clicked.
        clickInDialog("Upload")
    }

    @Test
    fun f5_theEducatorUploadsAssignsRenamesSharesAndReplacesADesign() {
        openDesigns()
        uploadDesign("Term Exam", docx("term.docx", "North High"))
        waitForToast("Document design uploaded.")
        // The new design's page: uploaded for the questionnaire (and its answer key) by default.
        waitFor("Replace file")
        // The second element of the server's triple is the list of document types the design is
        // assigned to.
        assertEquals(listOf("QUESTIONNAIRE", "ANSWER_KEY"), server.designs("teacher")["Term Exam"]!!.second)

        // The Table of Specifications uses the Standard layout: taking it over asks first.
        compose.onAllNodes(isToggleable())[1].apply { runCatching { performScrollTo() } }.performClick()
        // The matching is by substring because the confirmation dialog's sentence goes on past
        // this text.
        waitFor("Table of Specifications currently uses Standard.", substring = true)
        clickInDialog("Use This Design")
        click("Save")
        waitForToast("Document types saved.")
        // Polls the server instead of reading it once, because the toast can show before the check
        // runs.
        waitUntil { server.designs("teacher")["Term Exam"]!!.second == listOf("QUESTIONNAIRE", "ANSWER_KEY", "TOS") }

        click("Rename")
        // The rename dialog's only text field is the name, so it is the first set-text node under
        // a dialog.
        compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[0].performTextReplacement("Final Exam")
        clickInDialog("Save")
        waitForToast("Design renamed.")
        waitUntil { "Final Exam" in server.designs("teacher") }

        // Sharing: "My Institution", once the membership is known.
        val radio = SemanticsMatcher.expectValue(SemanticsProperties.Role, Role.RadioButton)
        // The radio buttons become enabled only once the institution membership has loaded;
        // waiting until both are enabled keeps the second click below from landing on a disabled
        // option.
        waitUntil { compose.onAllNodes(radio and isEnabled()).fetchSemanticsNodes().size == 2 }
        compose.onAllNodes(radio)[1].apply { runCatching { performScrollTo() } }.performClick()
        clickInDialog("Share")
        waitForToast("Shared with your institution.")
        // The first element of the triple is the sharing scope, which changes from the default to
        // "INSTITUTION" once shared.
        waitUntil { server.designs("teacher")["Final Exam"]!!.first == "INSTITUTION" }

        click("Replace file")
        pick(docx("term-v2.docx", "South High"))
        clickInDialog("Replace")
        waitForToast("Document replaced. Your report assignments were kept.")
        // After one replacement the third element is 2, and the next assert shows the three
        // assignments survived the new file.
        waitUntil { server.designs("teacher")["Final Exam"]!!.third == 2 }
        assertEquals(listOf("QUESTIONNAIRE", "ANSWER_KEY", "TOS"), server.designs("teacher")["Final Exam"]!!.second)

        click("Design details")
        waitFor("Template Details")
        waitFor("✓  Table of Specifications")
    }

    @Test
    fun f5_theEducatorCopiesADesignFromTheSharedLibrary() {
        // The colleague's design is seeded as shared and assigned only to TOS, using bytes from a
        // zip built the same way as an upload.
        server.addEducator("colleague", "secret2", "Cora Colleague")
        server.addSharedDesign("colleague", "Quarterly Exam", docx("quarterly.docx", "East High").readBytes(), listOf("TOS"))
        openDesigns()
        click("Browse shared")
        waitFor("Quarterly Exam")
        waitFor("Cora Colleague")
        click("Add to My Designs")
        clickInDialog("Add Copy")
        waitForToast("Added to My Designs")
        waitUntil { "Quarterly Exam" in server.designs("teacher") }
        // The copy belongs to the teacher as "PRIVATE", while the colleague's original stays
        // "INSTITUTION".
        assertEquals("PRIVATE", server.designs("teacher")["Quarterly Exam"]!!.first)
        assertEquals("INSTITUTION", server.designs("colleague")["Quarterly Exam"]!!.first)
    }

    @Test
    fun f5_theServerRefusesAFileThatIsNoWordDocumentAndABlankName() {
        openDesigns()
        // The file has a .docx name but holds plain text, not a zip, so it is refused for its
        // content and not for its extension.
        uploadDesign("Notes", File(context.cacheDir, "notes.docx").apply { writeText("plain text") })
        waitFor("The file is not a Word (.docx) document.")
        clickInDialog("OK")
        assertTrue(server.designs("teacher").isEmpty())
        // Going back leaves the refused upload before the second uploadDesign clicks "Upload"
        // again.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }

        uploadDesign("Term Exam", docx("term.docx", "North High"))
        waitFor("Replace file")
        click("Rename")
        // A name made only of spaces counts as blank, and the server keeps the old name "Term
        // Exam".
        compose.onAllNodes(hasSetTextAction() and hasAnyAncestor(isDialog()))[0].performTextReplacement("   ")
        clickInDialog("Save")
        waitFor("A name is required.")
        assertTrue("Term Exam" in server.designs("teacher"))
    }
}
