/*
 * Draws an ActionButton, reordering the arguments into its label, onClick, enabled order.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable

@Composable
private fun LabeledActionContent(
    onClick: () -> Unit,
    label: String,
    enabled: Boolean,
) {
    ActionButton(label, onClick, enabled)
}
