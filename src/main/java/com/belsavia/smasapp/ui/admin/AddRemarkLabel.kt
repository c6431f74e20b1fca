/*
 * Supplies a composable slot that renders the fixed prompt text for adding a remark.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

val AddRemarkLabel: @Composable () -> Unit =
    {
        Text("Add remark...")
    }
