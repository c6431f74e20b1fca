/*
 * Renders the share-link setting for a tool's form. Switch changes go to ShareLinkChanged together
 * with the scope, busy flag, role, tool id, and the error and detail states. The busy state sets
 * whether the switch is enabled and is also passed on to the handler.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import kotlinx.coroutines.CoroutineScope
import app.dto.ToolFormInfo

/**
 * Share-link row: label, a helper line that depends on whether [form]'s link
 * is public, and the on/off switch, which is disabled while [busy].
 */
@Composable
internal fun ShareLinkContent(
    form: ToolFormInfo?,
    scope: CoroutineScope,
    busy: MutableState<Boolean>,
    role: String,
    toolId: Int,
    error: MutableState<String?>,
    detail: MutableState<String?>,
) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Column(Modifier.weight(1f)) {
            Text("Share link", fontWeight = FontWeight.SemiBold)
            // A null form, or any link_access other than "public", shows the sign-in text.
            Text(
                if (form?.link_access == "public") "Anyone with the link can answer, in a browser too (anonymous)."
                else "People with the link sign in with SMAS to answer.",
                style = MaterialTheme.typography.bodySmall,
            )
        }
        // With no form loaded, the switch shows off. The switch itself only reflects
        // form.link_enabled, and each new checked value is sent to ShareLinkChanged.
        Switch(
            checked = form != null && form.link_enabled,
            onCheckedChange = { enabled ->
                ShareLinkChanged(scope, busy, role, toolId, error, detail, enabled)
            },
            enabled = !busy.value,
        )
    }
}
