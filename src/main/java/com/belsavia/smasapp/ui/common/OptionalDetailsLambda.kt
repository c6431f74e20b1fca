/*
 * Holds a reusable composable that renders a fixed "Details (optional)" label.
 */
package com.belsavia.smasapp.ui.common

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val OptionalDetailsLambda: @Composable () -> Unit = {
    Text(text = "Details (optional)")
}
