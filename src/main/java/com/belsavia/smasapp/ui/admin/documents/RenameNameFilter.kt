/*
 * Stores typed rename text cut to MAX_DESIGN_NAME_LENGTH characters, so longer input is truncated
 * rather than rejected.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class RenameNameFilter(
    private val nameState: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(text: String) {
        nameState.value = text.take(MAX_DESIGN_NAME_LENGTH)
    }
}
