/*
 * Builds a click handler that switches the view state to the ACHIEVEMENTS section.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

fun ShowAchievementsClick(view: MutableState<ScreenSection>): () -> Unit = {
    view.value = ScreenSection.ACHIEVEMENTS
}
