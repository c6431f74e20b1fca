/*
 * Stateless composable showing the fixed "Remove Device" label, with no parameters or state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object RemoveDeviceText :
    @Composable
    () -> Unit {
    @Composable
    override fun invoke() {
        Text("Remove Device")
    }
}
