/*
 * Renders the fixed label marking a reason field as optional.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ReasonLabel {
    @Composable
    operator fun invoke() {
        Text(text = "Reason (optional)")
    }
}
