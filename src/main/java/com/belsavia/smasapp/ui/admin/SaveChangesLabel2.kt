/*
 * Supplies a composable slot showing the fixed save-changes label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val SaveChangesLabel2: @Composable () -> Unit =
    {
        Text("Save Changes")
    }
