/*
 * Title input handler that stores each new text and resets the title error to null, dropping any
 * earlier message.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class TitleInputChange(
    private val title: MutableState<String>,
    private val titleError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        title.value = it; titleError.value = null
    }
}
