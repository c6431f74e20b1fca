/*
 * Renders a text button with empty content whose click goes to DismissDeleteConfirmAction, built
 * on the shared confirmation flag.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

private class DeleteConfirmationContent(
    private val showDeleteConfirm: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        // remember has no key here, so the action built on first composition is kept across
        // recompositions.
        TextButton(
            onClick = remember { DismissDeleteConfirmAction(showDeleteConfirm) }
        ) {
        }
    }
}
