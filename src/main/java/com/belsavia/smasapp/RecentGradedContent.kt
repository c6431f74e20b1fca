/*
 * Renders the recently graded assessments as a composable lambda by passing them, the palette and
 * the open-by-id callback to renderRecentGraded.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

class RecentGradedContent(private val recentGraded: List<ScoredAssessment>, private val visuals: AppPalette, private val onOpenAssessment: (Long) -> Unit) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        renderRecentGraded(recentGraded, visuals, onOpenAssessment)
    }
}
