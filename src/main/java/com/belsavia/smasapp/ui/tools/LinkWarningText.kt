/*
 * Stateless composable with a fixed warning: the current link and QR code stop working, but
 * existing answers are kept.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object LinkWarningText : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(
            text = "The current link and QR code stop working. Answers you already have are kept."
        )
    }
}
