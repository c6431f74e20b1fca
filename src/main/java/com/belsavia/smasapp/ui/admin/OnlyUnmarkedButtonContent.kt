package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed button label content for the unmarked-only filter.
 */
private object OnlyUnmarkedButtonContent : @Composable (RowScope.() -> Unit) {
    @Composable
    override fun invoke(p1: RowScope) {
        Text("Only Unmarked")
    }
}
