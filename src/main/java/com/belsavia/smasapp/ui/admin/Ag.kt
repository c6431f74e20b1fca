/*
 * Returns a handler that resets both regenerateClass and regenerateError to null in one call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun ResetRegenerateAction(
    regenerateClass: MutableState<EducatorClassResponse?>,
    regenerateError: MutableState<String?>
): () -> Unit = {
    regenerateClass.value = null
    regenerateError.value = null
}
