/*
 * Draws the live-spreadsheet panel, branching on whether liveUrl is null. With no link, it shows
 * an explanation and a create button wired to change. With a link, it shows the URL in a tinted
 * box, Import and Open buttons, a how-to toggle backed by showHow, a sharing warning, and Confirm
 * and turn-off buttons. Both toggles are caller-owned MutableState, so flipping them recomposes
 * this section.
 */
package com.belsavia.smasapp.ui.tools

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun LiveLinkSection(
    liveUrl: String?,
    change: (Any?, Any?) -> Unit,
    context: Context,
    showHow: MutableState<Boolean>,
    confirmNew: MutableState<Boolean>
) {
    Text("Live spreadsheet", fontWeight = FontWeight.SemiBold)
    if (liveUrl == null) {
        Text(
            text = "A private link that always has the latest responses, for Google Sheets or Excel. New responses show up without downloading again.",
            style = MaterialTheme.typography.bodySmall
        )
        // Keyed on change, so the action is rebuilt only when a different callback arrives, and
        // onClick stays stable across recompositions.
        val onCreate = remember(change) { LiveLinkSetAction(change) }
        OutlinedButton(onClick = onCreate) { Text("Create link") }
    }
    else {
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(9),
            color = MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.6f)
        ) {
            Text(liveUrl, modifier = Modifier.padding(8.dp))
        }
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Not remembered, so this action and the Open action are rebuilt each composition and
            // always capture the current liveUrl and context.
            val onImport = ImportDataAction(liveUrl, context)
            // Both buttons use weight 1f, so they split the row's width equally.
            Button(
                onClick = onImport,
                modifier = Modifier.weight(1f),
                colors = ButtonDefaults.buttonColors(containerColor = accentButtonColor())
            ) { Text("Import") }
            val onOpen = OpenLinkAction(liveUrl, context)
            OutlinedButton(onClick = onOpen, modifier = Modifier.weight(1f)) { Text("Open") }
        }
        // Remembered with no key, so it keeps the showHow object from the first composition, and
        // the caller must keep passing that same object.
        val onToggleHow = remember { ToggleHowAction(showHow) }
        TextButton(onClick = onToggleHow) { Text("How it works") }
        if (showHow.value) {
            LiveLinkHowTo()
        }
        Text(
            text = "Anyone with this link can see the responses, so share it only with people who should.",
            color = warningTextColor(),
            style = MaterialTheme.typography.bodySmall
        )
        Row {
            val onConfirmNewTrue = remember { SetConfirmNewTrue(confirmNew) }
            TextButton(onClick = onConfirmNewTrue) { Text("Confirm") }
            val onLiveLinkOff = remember(change) { LiveLinkOffAction(change) }
            TextButton(onClick = onLiveLinkOff) { Text("Turn off link") }
        }
    }
}
