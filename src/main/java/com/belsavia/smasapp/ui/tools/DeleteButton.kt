/*
 * Composable row-slot lambda that renders the label "Delete" in dangerColor(), for use as button
 * content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object DeleteButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = "Delete", color = dangerColor())
    }
}
