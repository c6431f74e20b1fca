/*
 * Composable wrapper that renders a Double total through TotalWeightLabel each time it is invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

class TotalContent(val total: Double) : @Composable (() -> Unit) {
    @Composable
    override fun invoke() {
        TotalWeightLabel(total)
    }
}
