/*
 * Text button that resets the regenerate selection and error, and is disabled while
 * regenerateLoading is true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

@Composable
internal fun RegenerateButtonContent(regenerateLoading: MutableState<Boolean>, regenerateClass: MutableState<String?>, regenerateError: MutableState<String?>) {
    TextButton(
        onClick = remember { ResetRegenerateAction(regenerateClass, regenerateError) },
        enabled = !regenerateLoading.value,
        content = ComposableSingletons5.`lambda-358`
    )
}
