/*
 * Draws the inside of an attach-file button: a small icon, a fixed 6dp gap, then a label that
 * depends on whether a file is pending or already stored.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.AttachFile
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

private class AdminClassMaterialAttachButtonContent(
    private val existingFileName: String,
    private val pendingAttachment: MutableState<AdminPendingTaskAttachment?>
) {
    @Composable
    fun invoke(scope: RowScope) {
        // The icon has a null content description, so screen readers rely only on the text label
        // beside it.
        Icon(Icons.Default.AttachFile, contentDescription = null, modifier = Modifier.size(17.dp))
        Spacer(modifier = Modifier.width(6.dp))
        // "Replace" once a file is either picked now or already stored.
        Text(text = if (pendingAttachment.value == null && existingFileName.isBlank()) "Attach File" else "Replace File")
    }
}
