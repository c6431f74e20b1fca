/*
 * Exercises the student's class page, reached from MainActivity's Classes tab, against
 * StandInServer. start() seeds an educator, a student and the Algebra class, enrolls the student,
 * and keeps the class id in algebra so tests can add posts and quizzes to it before opening the
 * app. openAlgebra signs in and stops once the class page's composer prompt shows, and every test
 * then acts from there. waitFor matches substrings, because counts and messages appear inside
 * longer labels. The last test calls assessmentStatus directly, with no UI.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasAnyAncestor
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.isDialog
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.performSemanticsAction
import androidx.compose.ui.semantics.SemanticsActions
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.student.classes.StatusTone
import com.belsavia.smasapp.ui.student.classes.assessmentStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubserver.StandInServer

/**
 * The student's class stream, tasks and retakes, reached from MainActivity as a student does
 * (Classes tab -> the class): S4 posting, liking, editing and deleting in the class stream and a post's comment
 * thread (commenting, deleting one's own), S8 asking for a retake.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ClassStreamJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Set by start() from addClass; addPost and linkQuiz target the class through it.
     */
    private lateinit var algebra: String

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        server.setEmail("sam", "sam@example.org")
        algebra = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        server.addMember(algebra, "sam")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
    }

    @After
    fun stop() {
        if (::scenario.isInitialized) scenario.close()
        server.stop()
    }

    /**
     * A substring match, so for example "Comment 1" is found inside a longer button label.
     */
    private fun waitFor(text: String) =
        compose.waitUntil(30_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    /** Signs in and opens the Algebra class page from the Classes tab. */
    private fun openAlgebra() {
        scenario = ActivityScenario.launch(MainActivity::class.java)
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // Sign-in is treated as done once "Welcome back" is gone.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }
        waitFor("Classes")
        compose.onAllNodesWithText("Classes").onFirst().performClick()
        waitFor("Algebra")
        // onNode needs exactly one scrollable node on the Classes tab.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Algebra"))
        compose.onAllNodesWithText("Algebra").onFirst().performClick()
        // The composer prompt names the class, which shows that the class page, and not just the
        // list, has loaded.
        waitFor("Write something to Algebra")
    }

    @Test
    fun s4AStudentPostsLikesEditsAndDeletesInTheClassStream() {
        // Seeded before launch, so the post is part of the stream's first load.
        server.addPost(algebra, "Quiz on Friday: chapters 1-3")
        openAlgebra()
        compose.onNodeWithText("Write something to Algebra").performClick()
        waitFor("Create Post")
        // A post with no text and no media is not sent.
        compose.onNodeWithText("Post").performClick()
        waitFor("Write something or add a photo or video before posting.")
        compose.onNode(hasSetTextAction()).performTextInput("Can we review chapter 2?")
        compose.onNodeWithText("Post").performClick()
        // Sent to the class (POST /posts/with-media), confirmed, and shown in the class's stream.
        waitFor("Post created")
        compose.onNodeWithText("OK").performClick()
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Can we review chapter 2?"))
        // The educator's post is liked (POST /like): the server's count comes back.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Quiz on Friday: chapters 1-3"))
        // Both posts now read "Like · 0", so the index picks between them: [1] is the second match
        // in tree order, and the server's count must come back as 1.
        compose.onAllNodesWithText("Like · 0")[1].performClick()
        waitFor("Liked · 1")
        // The student's own post: edited (PUT /posts/{id}), then deleted (DELETE /posts/{id}).
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Can we review chapter 2?"))
        // onNodeWithText needs a single Edit, so only the student's own post may offer one; the
        // seeded post does not.
        compose.onNodeWithText("Edit").performClick()
        waitFor("Edit post")
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput("Can we review chapters 2 and 3?")
        compose.onNodeWithText("Save").performClick()
        // The stream's post, not the editor's field that shows the text at once.
        compose.waitUntil(30_000) { compose.onAllNodes(hasText("Can we review chapters 2 and 3?") and !hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("Delete").performClick()
        waitFor("Delete post?")
        // The dialog's Delete is told apart from the post's own Delete button by its dialog
        // ancestor.
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        // The delete is confirmed only once the edited text has left the tree.
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Can we review chapters 2 and 3?").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun s4AStudentOpensAPostsCommentThreadAndComments() {
        server.addPost(algebra, "Quiz on Friday: chapters 1-3")
        openAlgebra()
        // The class's posts come in after the page: scrolled to once the post's Comment button is there.
        compose.waitUntil(30_000) { runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Comment 0")) }.isSuccess }
        compose.onNodeWithText("Comment 0").performClick()
        // GET /posts/{id}/comments: none yet; a blank comment can't be sent.
        waitFor("No comments yet.")
        // The send button stays disabled while the field is blank.
        compose.onNodeWithContentDescription("Post comment").assertIsNotEnabled()
        compose.onNode(hasSetTextAction()).performTextInput("Thanks, see you Friday")
        compose.onNodeWithContentDescription("Post comment").performClick()
        // POST /posts/{id}/comments: the thread shows it and the post's count comes back from the server.
        waitFor("Comment 1")
        compose.onNodeWithText("No comments yet.").assertDoesNotExist()
        compose.onNodeWithText("Thanks, see you Friday").assertExists()
        // One's own comment: long press (its semantics action: Robolectric's looper clock does not time a touch's
        // long press) -> Delete asks first; Cancel keeps it.
        compose.onNodeWithText("Thanks, see you Friday").performSemanticsAction(SemanticsActions.OnLongClick)
        // The long press opens a menu inside a dialog, and its Delete is matched through that
        // ancestor.
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        waitFor("Delete comment?")
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Delete comment?").assertDoesNotExist()
        compose.onNodeWithText("Thanks, see you Friday").assertExists()
        // Confirmed: DELETE /posts/{id}/comments/{cid}; it leaves the thread and the server's count.
        compose.onNodeWithText("Thanks, see you Friday").performSemanticsAction(SemanticsActions.OnLongClick)
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        waitFor("Delete comment?")
        // This second dialog Delete is the confirmation's button, not the menu item.
        compose.onNode(hasText("Delete") and hasAnyAncestor(isDialog())).performClick()
        // The post's count drops back from 1 to 0 after the server removes the comment.
        waitFor("Comment 0")
        compose.onNodeWithText("Thanks, see you Friday").assertDoesNotExist()
    }

    @Test
    fun s8AStudentRequestsARetakeOfATakenQuiz() {
        // addQuiz returns the quiz id that linkQuiz and addResult take; a 1.0 of 2.0 result marks
        // the quiz as taken, which is what brings up the retake option.
        val quiz = server.addQuiz("teacher", "Warm-up Quiz")
        server.linkQuiz(quiz, algebra)
        server.addResult("sam", quiz, 1.0, 2.0)
        openAlgebra()
        waitFor("Warm-up Quiz")
        compose.onAllNodesWithText("Warm-up Quiz").onFirst().performClick()
        compose.onNodeWithText("Request Retake").performClick()
        waitFor("Would you like to request a retake for \"Warm-up Quiz\"?")
        // Narrowed to a clickable node, because the dialog's question text also contains "Request
        // Retake".
        compose.onNode(hasText("Request Retake") and hasClickAction()).performClick()
        // POST /api/student/request_retake; the outcome shows, and the quiz now waits for approval.
        waitFor("Retake request sent! Awaiting instructor approval.")
        compose.onNodeWithText("OK").performClick()
    }

    @Test
    fun s8ATakenQuizsBadgeTakesItsToneFromTheFinalItShows() {
        // 1 of 2 scales to 75 (passing), but the final the server gives, and the badge shows, is 50.00%.
        val status = assessmentStatus(true, false, false, "1/2", 2, "50.00", null)
        // The label is the server's final with a percent sign added, not a score derived from
        // "1/2".
        assertEquals("50.00%", status.label)
        // With a final of 50, the tone is ERROR even though 1 of 2 scaled to 75 would pass.
        assertEquals(StatusTone.ERROR, status.tone)
    }
}
