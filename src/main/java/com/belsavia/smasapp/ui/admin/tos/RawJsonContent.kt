package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

/**
 * Label of the raw JSON section.
 */
private object RawJsonContent {
    /**
     * Wrapped in an object so one composable lambda instance is reused.
     */
    @Composable
    fun invoke() {
        Text("Raw JSON")
    }
}
