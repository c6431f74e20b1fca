/*
 * Composable screen object that renders ScoreTrendIndicator with the chronological list and
 * palette it was built with.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.Composable

class ChronologicalListScreen(
    private val chronological: List<ScoredAssessment>,
    private val visuals: AppPalette,
) {
    @Composable
    operator fun invoke() {
        ScoreTrendIndicator(chronological = chronological, visuals = visuals)
    }
}
