/*
 * Stores a string and modifier so the text can be passed around as a composable lambda and drawn
 * on invoke.
 */
package com.belsavia.smasapp.ui.student.me

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.avatar.StyledText

/** Renders [text] as the shared [StyledText]. */
internal class StudentMeTextComposable(private val text: String, private val modifier: Modifier) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        StyledText(text, modifier)
    }
}
