package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Icon with no content description, so accessibility services skip it, tinted with the theme's
 * error color.
 */
private object AdminIconContent : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(W4.S4_2.a(), null, tint = MaterialTheme.colorScheme.error)
    }
}
