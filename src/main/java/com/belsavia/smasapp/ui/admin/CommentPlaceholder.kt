/*
 * Composable that shows the fixed "Write a comment..." placeholder text.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object CommentPlaceholder {
    @Composable
    operator fun invoke() {
        Text("Write a comment...")
    }
}
