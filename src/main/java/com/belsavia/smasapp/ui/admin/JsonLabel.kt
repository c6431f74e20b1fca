/*
 * Shows the fixed "JSON" text as a reusable composable label object.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/**
 * "JSON" label.
 */
object JsonLabel : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text("JSON")
    }
}
