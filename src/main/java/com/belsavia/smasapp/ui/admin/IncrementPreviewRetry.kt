/*
 * Increments previewRetryToken by one on each call, so every invocation writes a new value.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState

private class IncrementPreviewRetry(
        private val previewRetryToken: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        previewRetryToken.value = previewRetryToken.value + 1
    }
}
