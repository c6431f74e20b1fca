/*
 * Launches MainActivity under Robolectric and checks that the first screen is the login form.
 * Nodes are found by their visible text. Tapping Sign In with nothing typed must show the form's
 * required-fields message.
 */
package com.belsavia.smasapp

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The program starts on the login screen, and the form refuses an empty username. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun startsOnTheLoginScreenAndAnEmptyUsernameGetsTheFormsMessage() {
        compose.onNodeWithText("Welcome back").assertIsDisplayed()
        // No field has been filled in, so this tap exercises the empty-input path.
        compose.onNodeWithText("Sign In").performClick()
        compose.onNodeWithText("Please fill in all required fields.").assertIsDisplayed()
    }
}
