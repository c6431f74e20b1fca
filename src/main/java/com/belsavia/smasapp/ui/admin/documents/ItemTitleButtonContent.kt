/*
 * Shows the copy-status label that DocumentDesigns gives for the item, as button text.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.SharedDesignItem

@Composable
fun ItemTitleButtonContent(item: SharedDesignItem) {
    Text(DocumentDesigns.copyStatusLabel(item))
}
