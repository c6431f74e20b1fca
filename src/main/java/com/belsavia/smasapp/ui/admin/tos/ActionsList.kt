/*
 * Composable that forwards the actions list and callback unchanged to renderMoreActions.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable

@Composable
private fun ActionsList(actions: List<TosAction>, onAction: (TosAction) -> Unit) {
    renderMoreActions(actions, onAction)
}
