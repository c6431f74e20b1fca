/*
 * Composable that draws the fixed "Full Name" field label.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object FullNameLabel {
    @Composable
    operator fun invoke() {
        Text("Full Name")
    }
}
