/*
 * Button label that reads Publish when the template is form and Send for review for any other
 * template value.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.ToolSummary

import androidx.compose.material3.Text
@androidx.compose.runtime.Composable
fun androidx.compose.foundation.layout.RowScope.PublishButtonLabel(tool: app.dto.ToolSummary) {
    androidx.compose.material3.Text(if (tool.template == "form") "Publish" else "Send for review")
}
