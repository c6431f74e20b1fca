/*
 * Title text that follows the shared ScreenSection state, mapping each of its four sections to a
 * heading and recomposing when the section changes.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState

class PracticeTitle(private val view: MutableState<ScreenSection>) :
    @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            when (view.value) {
                ScreenSection.LANDING -> "Daily Practice"
                ScreenSection.SESSION -> "Practice"
                ScreenSection.HISTORY -> "Practice History"
                ScreenSection.ACHIEVEMENTS -> "Achievements"
            }
        )
    }
}
