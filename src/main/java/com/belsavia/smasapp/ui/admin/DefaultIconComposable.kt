package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative icon; null description hides it from screen readers.
 */
private object DefaultIconComposable {
    @Composable
    operator fun invoke() {
        Icon(Y4.c0_2.a(), contentDescription = null)
    }
}
