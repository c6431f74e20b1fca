/*
 * Stores typed upload name text cut to MAX_DESIGN_NAME_LENGTH characters, so overlong pasted text
 * is truncated.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class UploadNameFilter(
    private val nameState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        nameState.value = text.take(MAX_DESIGN_NAME_LENGTH)
    }
}
