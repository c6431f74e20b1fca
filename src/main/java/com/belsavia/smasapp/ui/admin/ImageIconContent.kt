/*
 * Draws the Material drop-down arrow icon. The content description is null, so it is decorative
 * for accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

internal object ImageIconContent {
    @Composable
    fun invoke() {
        Icon(Icons.Default.ArrowDropDown, contentDescription = null)
    }
}
