package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Icon-only slot with no content description.
 */
val IconContent: @Composable () -> Unit =
    {
        Icon(
            Y4.c0_2.a(),
            contentDescription = null,
        )
    }
