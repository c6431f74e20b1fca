/*
 * Static composable content that shows the text Mark All, with no row scope or parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer

val MarkAllButtonLabel: @Composable () -> Unit = {
    Text(
        text = "Mark All"
    )
}
