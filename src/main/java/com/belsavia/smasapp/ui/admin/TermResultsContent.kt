/*
 * Shows one equal-width card per term result in a padded row inside a lazy list item, with 10 dp
 * between cards.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import model.TermScores

@Composable
internal fun LazyItemScope.TermResultsContent(
    termResults: List<TermScores>,
    termLabels: List<String>,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // termLabels is read at the same position, so it needs at least as many entries as
        // termResults or this throws; accent colors cycle through the palette, e.g. with 3 colors
        // the fourth term reuses the first.
        termResults.forEachIndexed {
            index,
            result,
            ->
            TermResultCard(
                termLabel = termLabels[index],
                grade = result.grade,
                accent = palette()[index % palette().size],
                modifier = Modifier.weight(1f),
            )
        }
    }
}
