package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text

/** Content lambda that renders the destructive delete label. */
object DeleteSelectedButtonContent {
    /** Renders the generic delete-selected label. */
    @Composable
    fun invoke(scope: RowScope) {
        // The label says "selected" without a count or item type, so it can be reused across
        // lists.
        Text(
            text = "Delete selected",
        )
    }
}
