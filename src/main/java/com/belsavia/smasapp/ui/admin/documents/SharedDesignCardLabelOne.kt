/*
 * Builds row-scoped Compose content that shows a single Text holding sharedCardActionLabel for the
 * item.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.SharedDesignItem

/**
 * The label is computed inside the lambda, so it is read each time the content composes, not when
 * the builder is called.
 */
private fun sharedDesignCardLabelOne(
    item: SharedDesignItem,
): @Composable RowScope.() -> Unit = {
    Text(sharedCardActionLabel(item))
}
