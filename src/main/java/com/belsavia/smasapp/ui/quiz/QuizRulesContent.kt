/*
 * Lists the exam rules shown before a quiz starts: a heading, then short paragraphs whose set
 * depends on the proctoring mode and on whether the calculator is enabled. All paragraphs share
 * the secondary text color, bodySmall style and an 18sp line height; only the heading uses the
 * theme's onSurface color and labelLarge style.
 */
package com.belsavia.smasapp.ui.quiz

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import app.dto.ProctorMode

/**
 * Exam rules shown before the quiz, depending on the anti-cheat mode and calculator availability.
 */
internal class QuizRulesContent(
    private val secondaryTextColor: Color,
    private val antiCheatMode: ProctorMode,
    private val maxFocusLosses: Int,
    private val calculatorEnabled: Boolean,
) {
    @Composable
    operator fun invoke() {
        // 12dp padding surrounds the column and 8dp separates each pair of neighbouring rules.
        Column(
            Modifier.padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                "Important Exam Rules",
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.labelLarge,
            )
            // The timer paragraph is unconditional and always follows the heading, whatever the
            // mode.
            Text(
                "The timer keeps running even if you close the app, turn off your phone, or switch to another device. If you log in again before the deadline, you can continue from your saved answers.",
                color = secondaryTextColor,
                lineHeight = 18.sp,
                style = MaterialTheme.typography.bodySmall,
            )
            // The paragraph for the branch matching antiCheatMode is emitted here, between the
            // timer rule and the calculator hint.
            when (antiCheatMode) {
                // In this mode no focus-loss rule or limit is mentioned.
                ProctorMode.OFF -> Text(
                    "Anti-cheating focus detection is disabled for this quiz.",
                    color = secondaryTextColor,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.bodySmall,
                )

                // Same focus-loss definition as AUTO_SUBMIT but with no submission limit, so
                // maxFocusLosses is not shown.
                ProctorMode.WARNING_ONLY -> Text(
                    "Leaving the quiz screen or keeping the app in the background counts as a focus loss. Warnings will be shown, but the quiz will not auto-submit.",
                    color = secondaryTextColor,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.bodySmall,
                )

                // maxFocusLosses is inserted as given; with 3 the sentence reads "After 3 focus
                // losses, your quiz will be submitted automatically."
                ProctorMode.AUTO_SUBMIT -> Text(
                    "Leaving the quiz screen or keeping the app in the background counts as a focus loss. After $maxFocusLosses focus losses, your quiz will be submitted automatically.",
                    color = secondaryTextColor,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The calculator hint appears only when calculatorEnabled is true; otherwise the list
            // goes straight from the mode paragraph to the conduct rule.
            if (calculatorEnabled) {
                Text(
                    "A calculator is available: tap the calculator button at the bottom left. Using it does not count as leaving the quiz.",
                    color = secondaryTextColor,
                    lineHeight = 18.sp,
                    style = MaterialTheme.typography.bodySmall,
                )
            }
            // The conduct rule is unconditional and always last.
            Text(
                "Do not switch apps, search for answers, chat with others, or ask another person to answer for you while the quiz is active.",
                color = secondaryTextColor,
                lineHeight = 18.sp,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}
