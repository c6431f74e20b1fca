/*
 * Launches MainActivity before each test against a StandInServer holding one educator, one student
 * and two classes, Algebra and Physics, and each test then signs in through the login form and
 * checks the dashboard by its visible text. Memberships, posts and quizzes are seeded per test
 * before sign-in, so the first load already reflects them. waitFor here matches substrings and
 * allows 20 seconds, while clicks look up exact text. One test relaunches the activity with the
 * server unreachable to reach the saved-posts path, and another runs under a wide-screen qualifier
 * to check the Me list's width cap.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.assertCountEquals
import androidx.compose.ui.test.getUnclippedBoundsInRoot
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.width
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.performScrollToNode
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import stubserver.StandInServer

/**
 * The student dashboard (Screen.Dashboard, StudentShell) after a student signs in through
 * MainActivity: S1 the home feed, S2 joining a class by code, S3 my classes and a class page.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class ShellJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()
    /**
     * Like algebra, the value addClass returns; the join tests type it into the join field, so it
     * doubles as the class's join code.
     */
    private lateinit var algebra: String
    private lateinit var physics: String

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.addStudent("sam", "pw12345", "Sam Student")
        algebra = server.addClass("teacher", "Algebra", "BSIT 1A", "MATH101")
        physics = server.addClass("teacher", "Physics", "BSIT 1B", "PHYS101")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        // Launched here, so every test starts on the login screen; stop closes whichever scenario
        // is current, including one relaunched in a test.
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodes(hasText(text, substring = true)).fetchSemanticsNodes().isNotEmpty() }

    private fun signIn() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("sam")
        fields[1].performTextInput("pw12345")
        compose.onNodeWithText("Sign In").performClick()
        // Done when "Welcome back" leaves the tree; the dashboard may not have loaded yet, so each
        // test waits for "Sam Student" or a post.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Welcome back").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun s1TheHomeTabShowsTheStudentAndTheClassFeed() {
        // Memberships are added before sign-in, so the first feed load includes both classes'
        // posts.
        server.addMember(algebra, "sam")
        server.addMember(physics, "sam")
        server.addPost(algebra, "Quiz on Friday: chapters 1-3")
        server.addPost(physics, "Bring a calculator tomorrow")
        signIn()
        waitFor("Sam Student")
        waitFor("Quiz on Friday: chapters 1-3")
        waitFor("Bring a calculator tomorrow")
    }

    @Test
    fun s2AStudentJoinsAClassWithItsCode() {
        signIn()
        waitFor("Sam Student")
        compose.onNodeWithText("Classes").performClick()
        waitFor("Join a class")
        // A code no class uses: the server's message shows and nothing is joined.
        compose.onNode(hasSetTextAction()).performTextInput("NOPE-0000")
        compose.onNodeWithText("Validate").performClick()
        waitFor("No class uses this code.")
        // Cleared first, because performTextInput adds to the text already in the field.
        compose.onNode(hasSetTextAction()).performTextClearance()
        compose.onNode(hasSetTextAction()).performTextInput(algebra)
        compose.onNodeWithText("Validate").performClick()
        waitFor("Educator: Tess Teacher")
        compose.onNodeWithText("Join").performClick()
        // The joined class comes into the list from the server's /api/student/classes.
        waitFor("Algebra")
        // The preview's educator line going away shows the join went through and the preview
        // closed.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Educator: Tess Teacher").fetchSemanticsNodes().isEmpty() }
    }

    @Test
    fun s1TheOfflineNoticeGoesOnceTheFeedLoadsAgain() {
        server.addMember(algebra, "sam")
        server.addPost(algebra, "Quiz on Friday: chapters 1-3")
        // Sam is not in Physics yet, so this post stays out of the feed until the join later in
        // the test.
        server.addPost(physics, "Bring a calculator tomorrow")
        signIn()
        waitFor("Quiz on Friday: chapters 1-3")
        val cache = com.belsavia.smasapp.data.local.LocalSyncRepository(context)
        // Waits until the posts are cached locally, since the offline relaunch can only show what
        // was saved; runBlocking lets the suspend call run inside the polling lambda.
        compose.waitUntil(20_000) { kotlinx.coroutines.runBlocking { cache.getCachedClassPosts().isNotEmpty() } }
        // Started while the server is out of reach: the saved posts show with the offline notice.
        scenario.close()
        // Set after close and before relaunch, so the new activity's first load cannot reach the
        // server.
        server.setReachable(false)
        scenario = ActivityScenario.launch(MainActivity::class.java)
        waitFor("Offline. Showing saved class posts.")
        // Back online, the student joins Physics; the feed reloads and the notice goes.
        server.setReachable(true)
        compose.onNodeWithText("Classes").performClick()
        compose.onNode(hasSetTextAction()).performTextInput(physics)
        compose.onNodeWithText("Validate").performClick()
        waitFor("Educator: Tess Teacher")
        compose.onNodeWithText("Join").performClick()
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Educator: Tess Teacher").fetchSemanticsNodes().isEmpty() }
        compose.onNodeWithText("Home").performClick()
        waitFor("Bring a calculator tomorrow")
        // The Physics post arriving shows a reload went through, and a count of 0 shows a load
        // that succeeds removes the notice.
        compose.onAllNodesWithText("Offline. Showing saved class posts.").assertCountEquals(0)
    }

    @Test
    fun s3MyClassesAndAClassPage() {
        server.addMember(algebra, "sam")
        server.addMember(physics, "sam")
        server.addPost(algebra, "Quiz on Friday: chapters 1-3")
        server.addPost(physics, "Bring a calculator tomorrow")
        server.linkQuiz(server.addQuiz("teacher", "Motion Quiz"), physics)
        signIn()
        waitFor("Sam Student")
        compose.onNodeWithText("Classes").performClick()
        waitFor("Algebra")
        // The list sits below the join card: scroll to the second class.
        compose.onNode(hasScrollAction()).performScrollToNode(hasText("Physics"))
        compose.onNodeWithText("Physics").performClick()
        // The class page: its header, its assessments and its own posts, not the other class's.
        waitFor("Tess Teacher")
        waitFor("Motion Quiz")
        // The posts sit below the class's composer card, once they have loaded.
        compose.waitUntil(20_000) {
            // performScrollToNode throws while the post is missing, so runCatching turns each
            // failed try into another poll.
            runCatching { compose.onNode(hasScrollAction()).performScrollToNode(hasText("Bring a calculator tomorrow")) }.isSuccess
        }
        // No node reading exactly "Algebra" remains once the Physics page has replaced the class
        // list.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Algebra").fetchSemanticsNodes().isEmpty() }
        compose.onAllNodesWithText("Quiz on Friday: chapters 1-3").assertCountEquals(0)
    }

    @Test
    @Config(qualifiers = "w1000dp-h800dp")
    fun theMeTabCapsItsListWidthOnAWideScreen() {
        signIn()
        waitFor("Sam Student")
        compose.onAllNodesWithText("Me").onFirst().performClick()
        waitFor("Your account and student tools.")
        // Under w1000dp-h800dp the window is 1000dp wide, so the list's bounds must stay within
        // 720dp rather than fill the width.
        assertTrue(compose.onNode(hasScrollAction()).getUnclippedBoundsInRoot().width <= 720.dp)
    }
}
