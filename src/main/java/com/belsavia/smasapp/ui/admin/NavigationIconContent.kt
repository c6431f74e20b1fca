/*
 * Composable lambda drawing a back-arrow icon tinted with the theme's primary color; its null
 * contentDescription marks it as decorative for accessibility services.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

val navigationIconContent: @Composable () -> Unit = {
    Icon(Icons.Filled.ArrowBack, contentDescription = null, tint = MaterialTheme.colorScheme.primary)
}
