package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Close icon with a fixed tint and an accessibility description.
 */
internal object CloseIcon : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Icon(imageVector = W4.J4_2.a(), contentDescription = "Close", tint = j0.s_2.d)
    }
}
