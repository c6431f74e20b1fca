/*
 * Runs C9 through the class page, using the setup and helpers inherited from AdminClassTabsJobs
 * with onMain = false. The test seeds a class, opens its Assessments tab, builds a one-question
 * quiz in the editor and saves it, then checks both the reloaded list and the quiz stored on the
 * server.
 */
package com.belsavia.smasapp.jobs

import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The class page's "New Assessment" (C9): the Assessment section's quiz editor opens from the class's
 * Assessments tab and the quiz is saved for that class; set up as the class tab tests are.
 */
@OptIn(ExperimentalTestApi::class)
@RunWith(RobolectricTestRunner::class)
class LooseEndsJobsTest : AdminClassTabsJobs(onMain = false) {
    @Test
    fun c9_newAssessmentOpensTheQuizEditorAndTheQuizIsSavedForTheClass() {
        // algebraMeetsOnMonday returns the sign-in token and the class's id; classId is compared
        // with the saved quiz's class_id at the end.
        val (token, classId) = algebraMeetsOnMonday()
        openTab("Assessments", "Class Assessments")
        waitFor("No assessments for this class yet.")
        compose.onNodeWithText("New Assessment").performScrollTo().performClick()
        waitFor("Save Quiz")
        field("Title").performTextInput("Class Check")
        // A failed scroll is ignored, so the click is still tried.
        compose.onNodeWithText("+ True/False").apply { runCatching { performScrollTo() } }.performClick()
        field("Question text").performTextInput("1 is odd.")
        compose.onNodeWithText("Save Quiz").performClick()
        // POST /quizzes_save with the class's id; the tab's list reloads with it.
        waitGone("Save Quiz")
        waitFor("1 total")
        compose.onNodeWithText("Class Check").assertExists()
        // Reads the quiz back from the server by title and checks it was stored against this
        // class, not just shown in the list.
        assertEquals(classId, serverQuiz(token, "Class Check").get("class_id").asString)
    }
}
