/*
 * A composable placeholder screen that shows only the text My Progress.
 */
package com.belsavia.smasapp

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

internal val MyProgressScreen: @Composable () -> Unit = {
    Text(text = "My Progress")
}
