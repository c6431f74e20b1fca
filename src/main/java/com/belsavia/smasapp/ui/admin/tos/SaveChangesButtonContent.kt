/*
 * Save button label built from a TosSelectionChanges, which counts the toReserve and toExam
 * entries together.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

// Labelled with the change count.
@Composable
private fun RowScope.SaveChangesButtonContent(changes: TosSelectionChanges) = Text(
    if (changes.isEmpty) {
        "No Changes"
    } else {
        // Both lists are summed, so 2 to reserve and 1 to exam gives "Save (3 changes)".
        val n = changes.toReserve.size + changes.toExam.size
        // The singular wording is used only for exactly one change.
        if (n == 1) "Save (1 change)" else "Save ($n changes)"
    },
)
