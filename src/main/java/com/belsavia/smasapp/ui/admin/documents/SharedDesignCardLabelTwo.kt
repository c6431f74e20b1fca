/*
 * Builds row-scoped Compose content with one Text whose label comes from sharedCardActionLabel for
 * the item.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.SharedDesignItem

/**
 * The label is looked up inside the lambda, so each composition reads it fresh.
 */
private fun sharedDesignCardLabelTwo(
    item: SharedDesignItem,
): @Composable RowScope.() -> Unit = {
    Text(sharedCardActionLabel(item))
}
