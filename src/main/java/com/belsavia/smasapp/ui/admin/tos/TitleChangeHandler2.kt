/*
 * Title-field change handler that stores the typed text and clears the title error, so a stale
 * error goes away as soon as the user edits.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TitleChangeHandler2(
    private val titleState: MutableState<String?>,
    private val titleErrorState: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(s: String) {
        titleState.value = s;
        titleErrorState.value = null
    }
}
