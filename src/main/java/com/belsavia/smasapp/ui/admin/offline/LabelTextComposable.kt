/*
 * Composable that shows the given label as plain text.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.material.Text
import androidx.compose.runtime.Composable

@Composable
private fun LabelTextComposable(label: String) {
    Text(label)
}
