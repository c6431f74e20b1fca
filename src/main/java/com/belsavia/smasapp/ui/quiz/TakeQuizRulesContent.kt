/*
 * Lays out the quiz rules panel in four parts: a bold heading, a note that the timer keeps running
 * outside the app, one sentence chosen by the anti-cheat mode, and a closing conduct warning. The
 * body colour and the focus-loss limit come from the constructor, so one instance always renders
 * the same text for one quiz setup. Only the heading takes its colour from the MaterialTheme
 * colour scheme.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.belsavia.smasapp.data.model.AntiCheatMode

/**
 * maxFocusLosses is read only by the AUTO_SUBMIT branch; the other modes ignore it.
 */
private class TakeQuizRulesContent(
    private val secondaryTextColor: Color,
    private val antiCheatMode: AntiCheatMode,
    private val maxFocusLosses: Int
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Children sit 12dp in from the panel edge and 8dp apart vertically.
        Column(
            modifier = Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = "Important Exam Rules",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge
            )
            Text(
                text = "The timer keeps running even if you close the app, turn off your phone, or switch to another device. If you log in again before the deadline, you can continue from your saved answers.",
                color = secondaryTextColor,
                lineHeight = 18.sp,
                style = MaterialTheme.typography.bodySmall
            )
            // Exactly one mode sentence is shown, and each branch uses the same body style and
            // 18sp line height as the text around it.
            when (antiCheatMode) {
                AntiCheatMode.OFF -> Text(
                    text = "Anti-cheating focus detection is disabled for this quiz.",
                    color = secondaryTextColor,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.bodySmall
                )
                AntiCheatMode.WARNING_ONLY -> Text(
                    text = "Leaving the quiz screen or keeping the app in the background counts as a focus loss. Warnings will be shown, but the quiz will not auto-submit.",
                    color = secondaryTextColor,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.bodySmall
                )
                // The limit is inserted as given, so a value of 3 reads "After 3 focus losses";
                // zero or negative values are shown unchanged.
                AntiCheatMode.AUTO_SUBMIT -> Text(
                    text = "Leaving the quiz screen or keeping the app in the background counts as a focus loss. After $maxFocusLosses focus losses, your quiz will be submitted automatically.",
                    color = secondaryTextColor,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.bodySmall
                )
            }
            // This closing text appears for every mode, after the mode-specific sentence.
            Text(
                text = "Do not switch apps, search for answers, chat with others, or ask another person to answer for you while the quiz is active.",
                color = secondaryTextColor,
                lineHeight = 18.sp,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
