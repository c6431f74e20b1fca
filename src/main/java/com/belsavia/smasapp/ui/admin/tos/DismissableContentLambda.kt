/*
 * Renders a text button that calls onDismiss and is disabled while isBusy holds true; its label
 * content comes from OnboardingStepHandlers.lambda_16.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

class DismissableContentLambda(
    private val onDismiss: () -> Unit,
    private val isBusy: MutableState<Boolean>
) {
    @Composable
    operator fun invoke() {
        TextButton(
            onClick = onDismiss,
            enabled = !isBusy.value,
            content = OnboardingStepHandlers.lambda_16
        )
    }
}
