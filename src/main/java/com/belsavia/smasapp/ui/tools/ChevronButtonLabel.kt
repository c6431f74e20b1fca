/*
 * Row-scoped composable button label that shows a single chevron character.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer

object ChevronButtonLabel : @Composable (RowScope) -> Unit {
    @Composable override fun invoke(scope: RowScope) {
        // The row scope is not needed to place one Text.
        Text("›")
    }
}
