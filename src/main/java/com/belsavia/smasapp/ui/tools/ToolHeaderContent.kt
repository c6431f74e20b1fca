/*
 * Renders a tool's header, where every summary part has a fallback, so a tool with no form that is
 * not live still shows Everyone · Named.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import app.dto.ToolFormInfo
import app.dto.ToolSummary

/**
 * Title row with the tool's status badge, followed by a low-contrast line
 * with audience, link access, identity mode and, for live tools, the
 * closing time.
 */
internal fun ToolHeaderContent(tool: ToolSummary): @Composable () -> Unit {
    return {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the title whatever width the badge leaves, and long titles end in
            // an ellipsis after two lines.
            Text(
                text = tool.title,
                modifier = Modifier.weight(1.0f),
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
            )
            ToolStatusBadge(sharing = tool.status, tool = tool)
        }
        val formInfo: ToolFormInfo? = tool.form
        val audience: String = when (formInfo?.scope) {
            "classes" -> "My classes"
            else -> "Everyone"
        }
        // Link access appears only when link_enabled is exactly true; a null form or flag omits
        // it, and any link_access other than public reads as SMAS accounts.
        val access: String? = when {
            formInfo?.link_enabled == true -> when (formInfo.link_access) {
                "public" -> "link: anyone"
                else -> "link: SMAS accounts"
            }
            else -> null
        }
        val visibility: String = when (formInfo?.identity) {
            "anonymous" -> "Anonymous"
            else -> "Named"
        }
        // For live tools the form counts as open unless accepting is explicitly false, so a null
        // accepting passes open = true with the current clock.
        val closes: String? = when {
            tool.live -> formatClosesLabel(
                formInfo?.closes_at,
                open = formInfo?.accepting != false,
                nowMillis = System.currentTimeMillis(),
            )
            else -> null
        }
        // listOfNotNull drops a null access or closes part; for example, scope classes with the
        // link off, anonymous identity and a tool that is not live give My classes · Anonymous.
        val secondary: String = listOfNotNull(audience, access, visibility, closes)
            .joinToString(separator = " · ")
        Text(
            text = secondary,
            color = MaterialTheme.colorScheme.onSurfaceVariant,
            style = MaterialTheme.typography.bodySmall,
        )
    }
}
