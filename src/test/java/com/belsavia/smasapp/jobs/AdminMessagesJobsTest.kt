/*
 * Signs a subscribed educator into MainActivity on a phone-sized Robolectric screen and drives the
 * Messages section end to end. The server is seeded with two enrolled students, only one of them
 * in the class Math 1, plus one incoming message. The helpers build on each other: signIn waits
 * for a clickable Messages item, openMessages opens it and waits for the list, and send waits for
 * the composer before typing into the single editable node. Each test checks the screen and then
 * asks the server, through messagesSeenBy, what a student receives. The last test also polls
 * TermsConsent.pending, app state holding the consent version the prompt asks for.
 */
package com.belsavia.smasapp.jobs

import android.content.Context
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.compose.ui.test.performTextInput
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.MainActivity
import com.belsavia.smasapp.network.BaseUrlConfig
import com.belsavia.smasapp.ui.common.TermsConsent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import stubserver.StandInServer
import stubserver.messagesSeenBy
import stubserver.studentWrites
import stubserver.unenrol

/**
 * D5: the educator's Messages section (bottom-nav "Messages") from MainActivity's login form
 * against the stand-in server: a direct reply, a broadcast, a class group chat, pin, delete and
 * clear on a thread opened from the Students roster; an empty message and a refused send.
 * A10: the community rules (TermsConsent's gate) agreed to before the educator's first message.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
// A phone-sized screen, so the conversation list and a thread fit without scrolling.
@Config(qualifiers = "w411dp-h891dp")
class AdminMessagesJobsTest {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val server = StandInServer()
    private lateinit var scenario: ActivityScenario<MainActivity>
    private val context: Context get() = ApplicationProvider.getApplicationContext()

    @Before
    fun start() {
        server.start()
        server.addEducator("teacher", "secret1", "Tess Teacher")
        server.setSubscription("teacher", true)
        server.addStudent("pupil1", "pw1", "Pupil One")
        server.enrol("pupil1", "teacher")
        server.addStudent("pupil2", "pw2", "Pupil Two")
        server.enrol("pupil2", "teacher")
        // addClass's result is passed straight to addMember, so only pupil1 joins Math 1; the
        // group-chat check relies on pupil2 staying outside it.
        server.addMember(server.addClass("teacher", "Math 1", "A", "Mathematics"), "pupil1")
        // Gives pupil1's thread a known text, which the tests wait for to know the thread has
        // loaded.
        server.studentWrites("pupil1", "teacher", "Hello teacher")
        BaseUrlConfig.saveBaseUrl(context, server.baseUrl)
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    private fun waitFor(text: String) =
        compose.waitUntil(20_000) { ShadowLooper.idleMainLooper(); compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }

    private fun waitGone(text: String) =
        compose.waitUntil(20_000) { compose.onAllNodesWithText(text).fetchSemanticsNodes().isEmpty() }

    private fun signIn() {
        val fields = compose.onAllNodes(hasSetTextAction())
        fields[0].performTextInput("teacher")
        fields[1].performTextInput("secret1")
        compose.onNodeWithText("Sign In").performClick()
        // Sign-in counts as done once a node both labelled Messages and clickable is shown.
        compose.waitUntil(20_000) { compose.onAllNodes(hasText("Messages") and hasClickAction()).fetchSemanticsNodes().isNotEmpty() }
    }

    private fun openMessages() {
        signIn()
        compose.onAllNodes(hasText("Messages") and hasClickAction())[0].performClick()
        // Pupil Two has no messages yet, so seeing the name shows the list includes students
        // without any thread.
        waitFor("Pupil Two")
    }

    private fun send(text: String) {
        waitFor("Send")
        // onNode fails when more than one node matches, so the open thread must show exactly one
        // editable field.
        compose.onNode(hasSetTextAction()).performTextInput(text)
        compose.onNodeWithText("Send").performClick()
    }

    /**
     * The back control is matched by its content description together with a click action.
     */
    private fun back() = compose.onNode(hasClickAction() and hasContentDescription("Back")).performClick()

    @Test
    fun d5_theEducatorRepliesBroadcastsAndWritesToAClassGroup() {
        openMessages()

        // A direct reply in the student's thread.
        compose.onNodeWithText("Pupil One").performClick()
        waitFor("Hello teacher")
        send("Hi Pupil")
        waitFor("Hi Pupil")
        // A sent message shows on screen before the server has it (a refused send is taken back
        // later), so the server side is polled rather than checked once.
        compose.waitUntil(20_000) { "Hi Pupil" in server.messagesSeenBy("pupil1") }
        // A direct reply to pupil1 must not reach pupil2.
        assertTrue("Hi Pupil" !in server.messagesSeenBy("pupil2"))

        // A broadcast reaches every student.
        back()
        waitFor("Broadcast to all students")
        compose.onNodeWithText("Broadcast to all students").performClick()
        // A broadcast thread starts empty; this text confirms it opened.
        waitFor("No messages yet.")
        send("Exam on Friday")
        waitFor("Exam on Friday")
        compose.waitUntil(20_000) { "Exam on Friday" in server.messagesSeenBy("pupil2") }
        assertTrue("Exam on Friday" in server.messagesSeenBy("pupil1"))

        // The class group chat reaches the class's members only.
        back()
        waitFor("Math 1")
        compose.onNodeWithText("Math 1").performClick()
        send("Class starts at 9")
        waitFor("Class starts at 9")
        compose.waitUntil(20_000) { "Class starts at 9" in server.messagesSeenBy("pupil1") }
        // pupil2 is not a member of Math 1, so the class message must not reach it.
        assertTrue("Class starts at 9" !in server.messagesSeenBy("pupil2"))
    }

    @Test
    fun d5_aThreadOpenedFromTheRosterIsPinnedDeletedAndCleared() {
        signIn()
        // The roster's Message button opens the student's thread in Messages.
        compose.onNode(hasText("Students") and hasClickAction()).performClick()
        waitFor("Students (2)")
        // The roster's first Message button must open pupil1's thread, which the wait for pupil1's
        // message confirms.
        compose.onAllNodesWithText("Message")[0].performClick()
        waitFor("Hello teacher")

        compose.onNodeWithText("Pin").performClick()
        waitFor("Unpin")

        // Delete asks first; Cancel keeps the message.
        send("Typo here")
        waitFor("Typo here")
        // Two Delete buttons mean both messages, the student's and the new one, have one; index 1
        // is the second, "Typo here".
        compose.waitUntil(20_000) { compose.onAllNodesWithText("Delete").fetchSemanticsNodes().size == 2 }
        compose.onAllNodesWithText("Delete")[1].performClick()
        waitFor("Delete message?")
        compose.onNodeWithText("Cancel").performClick()
        compose.onNodeWithText("Typo here").assertExists()
        compose.onAllNodesWithText("Delete")[1].performClick()
        waitFor("Delete message?")
        // While the dialog is open its confirm button is also labelled Delete; the last matching
        // node is taken as the dialog's.
        compose.onAllNodesWithText("Delete").let { it[it.fetchSemanticsNodes().size - 1] }.performClick()
        waitGone("Typo here")
        // The student's own message survives the teacher's delete.
        assertEquals(listOf("Hello teacher"), server.messagesSeenBy("pupil1"))

        // Clear empties the conversation.
        compose.onNodeWithText("Clear").performClick()
        waitFor("Clear messages?")
        compose.onNodeWithText("Clear all").performClick()
        waitFor("No messages yet.")
        assertTrue(server.messagesSeenBy("pupil1").isEmpty())
    }

    @Test
    fun d5_anEmptyMessageIsNotSent_aSendTheServerRefusesIsShownAndTakenBack() {
        openMessages()
        compose.onNodeWithText("Pupil One").performClick()
        waitFor("Hello teacher")
        // The composer is empty here; after idling, the server must still hold only the seeded
        // message.
        compose.onNodeWithText("Send").performClick()
        compose.waitForIdle()
        assertEquals(listOf("Hello teacher"), server.messagesSeenBy("pupil1"))

        // A student who has left the educator can no longer be written to.
        back()
        compose.onNodeWithText("Pupil Two").performClick()
        waitFor("No messages yet.")
        // Removed only after the thread is open, so the app still offers the thread while the
        // server now refuses the send.
        server.unenrol("pupil2", "teacher")
        send("Are you there?")
        // Substring match, since the refusal text can sit inside a longer message.
        compose.waitUntil(20_000) { compose.onAllNodesWithText("No such student of yours.", substring = true).fetchSemanticsNodes().isNotEmpty() }
        // The message shown before the refusal must then be removed from the thread.
        waitGone("Are you there?")
        assertTrue(server.messagesSeenBy("pupil2").isEmpty())
    }

    @Test
    fun a10_theCommunityRulesAreAgreedToBeforeTheFirstMessage_notNowSendsNothing_changedTermsAskAgain() {
        // With a terms version set, the server asks for consent before the educator's first
        // message.
        server.setTermsVersion("2026-01")
        openMessages()
        compose.onNodeWithText("Pupil One").performClick()
        waitFor("Hello teacher")
        send("Hi Pupil")
        waitFor("Community rules")
        compose.onNodeWithText("Not now").performClick()
        waitGone("Community rules")
        // Not now must leave the server holding only the seeded message.
        assertEquals(listOf("Hello teacher"), server.messagesSeenBy("pupil1"))

        // The terms change while the prompt shows: the server refuses the old version and the prompt asks again.
        compose.onNode(hasSetTextAction()).performTextReplacement("Hi Pupil")
        compose.onNodeWithText("Send").performClick()
        waitFor("Community rules")
        server.setTermsVersion("2026-02")
        compose.onNodeWithText("I agree").performClick()
        compose.waitUntil(20_000) { TermsConsent.pending?.version == "2026-02" }
        assertTrue("Hi Pupil" !in server.messagesSeenBy("pupil1"))
        // The second agreement carries the current version; the prompt closes and the held message
        // goes out.
        compose.onNodeWithText("I agree").performClick()
        waitGone("Community rules")
        compose.waitUntil(20_000) { "Hi Pupil" in server.messagesSeenBy("pupil1") }

        // Agreed once, the next message goes without asking.
        send("Second")
        compose.waitUntil(20_000) { "Second" in server.messagesSeenBy("pupil1") }
        // Consent is remembered, so the second message is sent without the prompt.
        compose.onNodeWithText("Community rules").assertDoesNotExist()
    }
}
