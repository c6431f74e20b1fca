/*
 * Supplies the quiz exit confirmation as a composable lambda that shows one fixed warning string.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ExitConfirmationText: @Composable () -> Unit = {
    Text("Are you sure you want to exit? Your saved answers will be restored when you reopen this quiz, but the timer will keep running and your anti-cheating count will continue.")
}
