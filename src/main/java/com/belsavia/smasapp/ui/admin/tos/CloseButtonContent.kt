/*
 * Supplies a single "Close" text label as a button's row content; the RowScope parameter is never
 * read.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CloseButtonContent {
    @Composable
    operator fun invoke(closeButtonScope0: RowScope) {
        Text("Close")
    }
}
