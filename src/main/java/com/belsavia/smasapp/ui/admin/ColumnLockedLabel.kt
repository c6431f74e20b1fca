/*
 * Supplies a composable slot showing the fixed column-locked notice.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val ColumnLockedLabel: @Composable () -> Unit =
    {
        Text("Column locked")
    }
