/*
 * Supplies button row content that shows only a "Close" text label and does not use the given
 * RowScope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

object CloseButtonContent2 : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        Text("Close")
    }
}
