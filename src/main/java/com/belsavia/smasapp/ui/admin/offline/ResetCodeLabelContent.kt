package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Fixed label text for the reset code field.
 */
object ResetCodeLabelContent : @Composable () -> Unit {
    @Composable
    override fun invoke() { Text("Instructor reset code") }
}
