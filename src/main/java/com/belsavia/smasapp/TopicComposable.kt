/*
 * Holds a palette and a practice topic recap and renders them as an InfoCard when invoked.
 */
package com.belsavia.smasapp

import app.avatar.InfoCard

import androidx.compose.runtime.Composable
import app.dto.StudentPracticeTopicRecap

class TopicComposable(
    private val visuals: AppPalette,
    private val topic: StudentPracticeTopicRecap,
) {
    @Composable
    operator fun invoke() {
        InfoCard(
            visuals = visuals,
            topic = topic,
        )
    }
}
