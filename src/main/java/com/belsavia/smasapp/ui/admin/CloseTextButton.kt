/*
 * Singleton row-scoped composable that renders the fixed label "Close", for a content slot that
 * expects a RowScope receiver.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object CloseTextButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(rowScope: RowScope) {
        Text("Close")
    }
}
