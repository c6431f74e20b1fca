/*
 * Shows one small note in the given accent color, using the labelSmall style with 12dp padding.
 * The note tells the user that the timer starts on 'Start Quiz' and runs until submission or the
 * deadline.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

private class TakeQuizAccentNote(
    private val accentColor: Color
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val modifier = Modifier.padding(12.dp)
        Text(
            text = "The timer will start as soon as you click 'Start Quiz' and will not pause until the quiz is submitted or the deadline is reached.",
            modifier = modifier,
            color = accentColor,
            style = MaterialTheme.typography.labelSmall
        )
    }
}
