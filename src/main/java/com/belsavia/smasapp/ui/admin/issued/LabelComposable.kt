/*
 * Renders a label string as plain Material 3 text.
 */
package com.belsavia.smasapp.ui.admin.issued

@androidx.compose.runtime.Composable
private fun LabelComposable(label: String) {
    androidx.compose.material3.Text(label)
}
