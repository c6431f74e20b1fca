/*
 * Emits the fixed label "Close" as a RowScope extension, so it can only be called inside a
 * Row-scoped receiver.
 */
package com.belsavia.smasapp.ui.live

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable

object CloseButton {
    @Composable
    fun RowScope.Content() {
        Text("Close")
    }
}
