/*
 * Dialog slot that draws one button, which calls the given dismiss callback when clicked; the
 * button's content comes from ExamDialogComposables.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Button
import androidx.compose.runtime.Composable

internal class DismissibleDialogContent(
    private val onDismiss: () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Button(
            onClick = onDismiss,
            content = ExamDialogComposables.`lambda$15`,
        )
    }
}
