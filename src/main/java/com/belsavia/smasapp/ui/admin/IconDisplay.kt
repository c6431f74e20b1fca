/*
 * Draws the DateRange icon with a null contentDescription, so accessibility services treat it as
 * decorative.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable

private val IconDisplay: @Composable () -> Unit = {
    Icon(Icons.Default.DateRange, contentDescription = null)
}
