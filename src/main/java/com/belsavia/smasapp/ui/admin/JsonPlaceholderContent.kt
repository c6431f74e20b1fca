/*
 * Shows placeholder text depicting an array of two elided objects.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun JsonPlaceholderContent() {
    Text("[{...}, {...}]")
}
