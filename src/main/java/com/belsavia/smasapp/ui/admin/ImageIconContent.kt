package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative icon with no content description.
 */
internal object ImageIconContent {
    @Composable
    fun invoke() {
        Icon(W4.n4_2.a(), contentDescription = null)
    }
}
