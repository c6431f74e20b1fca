/*
 * Two settings rows for a term's grading: whether the Initial Grade is transmuted through a table,
 * and whether the final grade is rounded to a whole number. Both switches write straight into the
 * TermEditState being edited, and the Edit Table button appears only while transmute is on.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
private fun ColumnScope.TransmutationGradeContent(
    editing: TermEditState,
    onOpenTransmutationTable: () -> Unit,
    showTable: MutableState<Boolean>,
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f lets the label column take the remaining width, which keeps the switch at the
        // row's end.
        Column(modifier = Modifier.weight(1f)) {
            Text("Transmute the Initial Grade", color = AdminColors.inkColor())
            Text(
                "Off: the term grade is the Initial Grade rounded (86.5 → 87). On: it's looked up in your transmutation table.",
                color = AdminColors.mutedColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        Switch(checked = editing.transmute, onCheckedChange = { editing.transmute = it })
    }
    if (editing.transmute) {
        // Sets showTable before calling the callback, so the callback already sees the table flag
        // as true.
        OutlinedButton(
            onClick = {
                showTable.value = true
                onOpenTransmutationTable()
            },
        ) {
            Text("Edit Table", color = Color.White)
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Column(modifier = Modifier.weight(1f)) {
            Text("Round the final grade to a whole number", color = AdminColors.inkColor())
            Text(
                "Off: two decimals (e.g. 87.25).",
                color = AdminColors.mutedColor(),
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The rounding switch is independent of transmute and stays visible whether or not a
        // transmutation table is used.
        Switch(checked = editing.round_final, onCheckedChange = { editing.round_final = it })
    }
}
