package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

/**
 * Unlike the decorative variant, this icon carries an accessibility label.
 */
@Composable
private fun DeleteTaskLabel() = Icon(W4.S4_2.a(), contentDescription = "Delete task", tint = MaterialTheme.colorScheme.error)
