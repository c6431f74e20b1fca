/*
 * Composable label content rendering the fixed text "Display Name", usable as a slot.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object DisplayNameLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Display Name")
    }
}
