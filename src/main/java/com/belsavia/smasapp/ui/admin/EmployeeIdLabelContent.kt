/*
 * A fixed composable that shows the static "Employee ID" label text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object EmployeeIdLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(text = "Employee ID")
    }
}
