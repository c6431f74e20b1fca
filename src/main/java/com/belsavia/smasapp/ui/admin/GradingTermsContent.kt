/*
 * Forwards the term pairs, grading config and modifier unchanged to GradingTermsTable and adds no
 * layout.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.GradingSystemConfig

@Composable
internal fun GradingTermsContent(
    terms: List<Pair<String, String>>,
    grading: GradingSystemConfig,
    modifier: Modifier,
) {
    GradingTermsTable(terms, grading, modifier)
}
