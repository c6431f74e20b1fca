/*
 * Renders a fixed label marking the replacement number as optional input.
 */
package com.belsavia.smasapp.ui.admin.issued

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object ReplacedByLabel : @Composable () -> Unit {
    @Composable override fun invoke() {
        Text("Replaced by (optional)")
    }
}
