package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * Fixed placeholder text for the first header line.
 */
private object HeaderLine1Text : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("Header Line 1")
    }
}
