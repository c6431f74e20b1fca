/*
 * Builds Row-scoped button content whose icon and label depend on whether transfer information
 * already exists.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Edit
import androidx.compose.material.icons.filled.PersonAdd
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.GradebookTransferInfo

/**
 * A null transfer shows the add-person icon with "Mark as transferee"; otherwise it shows an edit
 * icon with "Edit transferee details".
 */
internal fun TransfereeButton(transfer: GradebookTransferInfo?): @Composable RowScope.() -> Unit = {
    Icon(if (transfer == null) Icons.Filled.PersonAdd else Icons.Filled.Edit, null, Modifier.size(18.dp))
    Spacer(Modifier.size(8.dp))
    androidx.compose.material3.Text(if (transfer == null) "Mark as transferee" else "Edit transferee details")
}
