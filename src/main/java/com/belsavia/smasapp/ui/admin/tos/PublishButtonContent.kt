/*
 * Supplies the fixed text of the publish button.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.material3.Text

/**
 * Publish button content.
 */
private object PublishButtonContent {
    /**
     * The RowScope receiver means this can only be invoked inside a Row-based slot.
     */
    @Composable
    operator fun RowScope.invoke() = Text("Publish to Students")
}
