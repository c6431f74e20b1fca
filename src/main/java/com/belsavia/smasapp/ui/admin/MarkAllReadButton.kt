/*
 * Row-scoped composable that renders the "Mark all read" button label, kept to a single line; the
 * scope is not used.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object MarkAllReadButton : @Composable ((RowScope) -> Unit) {
    @Composable
    override fun invoke(scope: RowScope) {
        Text("Mark all read", maxLines = 1)
    }
}
