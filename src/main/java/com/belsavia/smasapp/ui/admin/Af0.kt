/*
 * Returns a handler that sets showReopen to true each time it runs.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal fun ShowReopenAction(showReopen: MutableState<Boolean>): () -> Unit = {
    showReopen.value = true
}
