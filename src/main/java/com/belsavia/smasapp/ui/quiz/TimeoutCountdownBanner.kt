/*
 * Composable message saying the quiz time is over and showing the current countdown value; because
 * the state is read during composition, the text recomposes as the value changes.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.MutableState

@Composable
internal fun TimeoutCountdownBanner(
    timeoutAutoSubmitCountdown: MutableState<Int>
) {
    Text(
        "Your quiz time has ended. The app will auto-submit your answers in ${timeoutAutoSubmitCountdown.value}..."
    )
}
