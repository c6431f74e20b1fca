/*
 * Renders the fixed "Reason" text, usable as a field label slot.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ReasonLabel : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("Reason")
    }
}
