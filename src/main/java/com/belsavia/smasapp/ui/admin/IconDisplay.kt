package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

/**
 * Decorative icon with no content description, so screen readers skip it.
 */
private class IconDisplay : Content2 {
    @Composable
    override fun invoke(p1: Any?, p2: Any?) {
        Icon(Icons.Default.DateRange, contentDescription = null)
    }
}
