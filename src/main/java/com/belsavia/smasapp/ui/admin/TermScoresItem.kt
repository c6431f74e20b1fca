/*
 * Adds one lazy-list item that pairs each indexed term score with its label and shows the pairs in
 * a horizontally padded TermScoresList.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.GradingSystemConfig
import com.belsavia.smasapp.app.dto.TermScores

private fun LazyListScope.TermScoresItem(
        withComponents: List<IndexedValue<TermScores?>>,
        grading: GradingSystemConfig,
        termLabels: List<String>
    ) {
        item {
            withComponents.map {
                val index = it.index
                val value = it.value
                // Each entry's index selects its label, so termLabels needs an entry for every
                // index present or this throws; a null score stays paired with its label.
                termLabels[index] to value
            }.let {
                TermScoresList(
                    scores = it,
                    grading = grading,
                    modifier = Modifier.padding(horizontal = 16.dp)
                )

            }

        }
    }
