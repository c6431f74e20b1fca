/*
 * Builds a handler that resets both the generation preview and its error message to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal fun ClearPreviewAction(
    preview: MutableState<TosGenerationPreviewDto?>,
    errorMessage: MutableState<String?>,
): () -> Unit = {
    preview.value = null
    errorMessage.value = null
}
