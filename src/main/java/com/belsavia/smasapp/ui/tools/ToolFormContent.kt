/*
 * Shows two settings rows for one tool's form: a switch for whether it is accepting responses, and
 * its closing time with buttons to set or remove it. The switch sends a toggle request through
 * launchToolAction and increments refresh on success, while errors go to notice. The two
 * closing-time buttons receive the same scope, role, toolId, notice and refresh. A null form shows
 * as accepting, and no remove button appears.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import app.dto.ToolFormInfo

@Composable
private fun ToolFormContent(
    form: ToolFormInfo?,
    scope: CoroutineScope,
    role: String,
    toolId: Int,
    notice: MutableState<String?>,
    refresh: MutableIntState,
    context: Context,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                "Accepting responses",
                fontWeight = FontWeight.Medium,
            )
            Text(
                "Turn off to close the form now",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // The switch is on only when accepting is true (or the form is null) and formatClosesAt
        // does not give "Closed" for the closing time at the current clock. An accepting form past
        // its closing time therefore shows off. Flipping it in either direction sends the same
        // toggle call.
        Switch(
            checked = form?.accepting ?: true &&
                form?.closes_at?.let { formatClosesAt(it, true, System.currentTimeMillis()) } != "Closed",
            onCheckedChange = {
                scope.launchToolAction<ToolFormInfo>(
                    error = notice,
                    cursor = refresh,
                    action = { apiFor(role).toggleToolForm(role, toolId) },
                    onSuccess = { refresh.intValue++ },
                )
            },
        )
    }
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text(
                "Close automatically",
                fontWeight = FontWeight.Medium,
            )
            // Falls back to "Not set" whenever formatClosesAt returns null.
            Text(
                formatClosesAt(form?.closes_at, true, System.currentTimeMillis()) ?: "Not set",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        TextButton(onClick = DatePickerAction(context, scope, role, toolId, notice, refresh)) { Text("Set closing time") }
        // The remove button is shown only while the form has a closing time.
        if (form?.closes_at != null) {
            TextButton(onClick = ClearClosingTimeAction(scope, role, toolId, notice, refresh)) { Text("Remove closing time") }
        }
    }
}
