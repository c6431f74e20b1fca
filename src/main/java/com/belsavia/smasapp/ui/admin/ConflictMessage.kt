/*
 * Builds the prompt asking whether to overwrite students' differing marks with the given label, or
 * to fill only students with no mark yet.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private class ConflictMessage(
    private val conflicts: Int,
    private val label: String
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only a count of exactly 1 gets singular wording; every other count, including 0, is
        // plural, e.g. 3 gives "3 students already have".
        Text(
            "${
                if (conflicts == 1) {
                    "1 student already has"
                } else {
                    "$conflicts students already have"
                }
            } a different mark. Mark them $label too, or only mark the students who have no mark yet?"
        )
    }
}
