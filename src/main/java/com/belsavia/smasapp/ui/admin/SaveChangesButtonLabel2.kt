/*
 * Picks the save button's label, and the order of the branches matters. Saving comes first, then a
 * null change map marks invalid scores, and only after that do the counts give "No changes to
 * save", "Save 1 change" or, say, "Save 3 changes".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
private fun SaveChangesButtonLabel2(
    isSavingScores: Boolean,
    changes: Map<Int, Double>?,
    changeCount: Int
) {
    val text = when {
        isSavingScores -> "Saving..."
        changes == null -> "Fix the scores marked red"
        changeCount == 0 -> "No changes to save"
        changeCount == 1 -> "Save 1 change"
        else -> "Save $changeCount changes"
    }

    Text(text)
}
