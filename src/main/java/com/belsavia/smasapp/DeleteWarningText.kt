/*
 * Composable content showing a fixed notice that the post will be permanently removed.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal object DeleteWarningText : @Composable () -> Unit {
    @Composable
override fun invoke() {
    Text("This post will be permanently removed.")
}
}
