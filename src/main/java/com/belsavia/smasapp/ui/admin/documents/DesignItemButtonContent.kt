/*
 * Shows, as the button's text, the label DocumentDesigns.copyStatusLabel computes for the shared
 * design item.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.SharedDesignItem

@Composable
internal fun RowScope.DesignItemButtonContent(item: SharedDesignItem) {
    Text(DocumentDesigns.copyStatusLabel(item))
}
