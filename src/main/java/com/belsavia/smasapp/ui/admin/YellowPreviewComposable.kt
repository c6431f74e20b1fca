/*
 * Composable that shows a single text label reading "Yellow".
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

@Composable
fun YellowPreviewComposable() {
    Text("Yellow")
}
