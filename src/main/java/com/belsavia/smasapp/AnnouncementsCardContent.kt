/*
 * Shows the announcements screen through ThemedScreen with a fixed icon, title and description.
 * Its back action is a NavigateToDashboard3 built over the same currentScreen state that the
 * caller owns.
 */
package com.belsavia.smasapp

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Campaign
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
/**
 * The "Announcements" card content (icon + title + description).
 */
class AnnouncementsCardContent(private val currentScreen: MutableState<Screen>) {

    @Composable
    operator fun invoke() {
        val icon = Icons.Filled.Campaign
        // remember keyed on currentScreen keeps one action instance across recompositions and
        // rebuilds it only when a different state object is passed.
        val onClick = remember(currentScreen) {
            NavigateToDashboard3(currentScreen)
        }
        ThemedScreen(
            icon = icon,
            title = "Announcements",
            description = "Browse instructor updates, reminders, and class-wide notices from one feed.",
            onBack = onClick
        )
    }
}
