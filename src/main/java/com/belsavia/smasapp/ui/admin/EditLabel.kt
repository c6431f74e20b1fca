/*
 * Module-visible composable slot lambda that renders the fixed text Edit.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val EditLabel: @Composable () -> Unit = {
    Text(text = "Edit")
}
