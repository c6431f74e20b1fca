/*
 * Composable that passes its text and error flag on to showStatusMessage.
 */
package com.belsavia.smasapp.ui.admin.offline

import androidx.compose.runtime.Composable

@Composable
private fun ErrorMessageComposable(
    text: String,
    isError: Boolean,
) {
    showStatusMessage(text, isError)
}
