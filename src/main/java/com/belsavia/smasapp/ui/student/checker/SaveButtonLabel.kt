/*
 * Labels the save button from the sending flag: it shows "Sending…" while the flag is true and
 * "Save attendance" otherwise. Reading the flag here recomposes the label whenever it changes.
 */
package com.belsavia.smasapp.ui.student.checker

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class SaveButtonLabel(
    private val sending: MutableState<Boolean>,
) : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        with(scope) {
            Text(
                text = if (sending.value) "Sending…" else "Save attendance",
            )
        }
    }
}
