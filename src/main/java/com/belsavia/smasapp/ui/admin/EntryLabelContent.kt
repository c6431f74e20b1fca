/*
 * Shows the grade of one top-performer entry as a bold, padded label, in a form that can be passed
 * wherever a composable content lambda is expected.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlin.jvm.internal.Lambda

internal class EntryLabelContent(
    private val entry: AdminTopPerformerEntry,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The stored displayGrade goes through AdminColors.formatDisplayGrade first, so the label
        // shows that formatted text rather than the raw value.
        val displayedGrade = AdminColors.formatDisplayGrade(entry.displayGrade)
        androidx.compose.material3.Text(
            text = displayedGrade,
            modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
            color = AdminColors.readableInk(),
            fontWeight = androidx.compose.ui.text.font.FontWeight.Bold,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}
