/*
 * Composable body of the finalize-classes confirmation: it explains which classes get finalized
 * and offers a checkbox bound to the shared force flag. The checkbox reads force for its checked
 * state and writes changes back through ForceFlagSetter. Whoever holds the same force state
 * therefore sees the user's choice once the dialog is confirmed.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal class FinalizeClassesContent(
    private val force: MutableState<Boolean>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() { Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            Text("Every class that's ready is finalized. A class with missing grades or columns not marked Done encoding is skipped, and you'll see why.")
            Row(
                verticalAlignment = Alignment.CenterVertically,
                content = { val checked = force.value
                    val onCheckedChange = remember { ForceFlagSetter(force) }
                    Checkbox(checked = checked, onCheckedChange = onCheckedChange)
                    Text("Finalize those classes too", style = MaterialTheme.typography.bodySmall,
                    ) },
            )
        }
    }
}
