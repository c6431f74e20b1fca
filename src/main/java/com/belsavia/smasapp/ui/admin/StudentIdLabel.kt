/*
 * Composable that renders the fixed label Student ID and takes no parameters.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

private object StudentIdLabel {
    @Composable
    operator fun invoke() {
        Text("Student ID")
    }
}
