/*
 * Renders the fixed Unlink text as content inside a button's row scope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object UnlinkButtonLabel {
    @Composable
    operator fun RowScope.invoke() {
        Text("Unlink")
    }
}
