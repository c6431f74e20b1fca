/*
 * Builds the row content for the batch print button: a small date icon, an 8 dp gap and a label
 * that counts the selected quizzes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
internal fun QuizzesSectionPrintButtonContent(
    selectedQuizIds: SnapshotStateList<Int>,
): @Composable RowScope.() -> Unit {
    return {
        // The content description is null, so the label text next to the icon carries the meaning.
        Icon(
            Icons.Default.DateRange,
            contentDescription = null,
            modifier = Modifier.size(18.dp),
        )
        Spacer(Modifier.width(8.dp))
        // The size is read inside the lambda, so the count follows the snapshot list; for example,
        // three selected ids give "Print Selected Batch (3 Quizzes)".
        Text("Print Selected Batch (${selectedQuizIds.size} Quizzes)")
    }
}
