/*
 * Shows a prompt above a multi-line text field that edits the shared reason state, left-aligned
 * with 8dp gaps between them.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.material3.TextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun ReasonFieldContent(reason: MutableState<String>) {
    Column(verticalArrangement = Arrangement.spacedBy(8.dp), horizontalAlignment = Alignment.Start) {
        Text("Tell Super Admin what's wrong (a wrong formula, something offensive…).")
        // The field reads reason.value and writes through a remembered SetReasonAction; minLines =
        // 2 keeps it at least two lines tall even when empty.
        TextField(reason.value, remember { SetReasonAction(reason) }, Modifier.fillMaxWidth(), minLines = 2)
    }
}
