/*
 * Composable row-slot lambda that renders a single minus-sign character as its label, for use as
 * button content.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object MinusButton : @Composable (RowScope) -> Unit {
    @Composable
    override fun invoke(scope: RowScope) {
        Text(text = "−")
    }
}
