/*
 * Composable lambda that renders the fixed text label Duration.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val durationLabel: @Composable () -> Unit = {
    Text("Duration")
}
