/*
 * Stores each new title and clears titleError, so any earlier title error disappears as soon as
 * the value changes.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

class TitleChangeHandler(
    private val title: MutableState<String>,
    private val titleError: MutableState<String?>
) : (String) -> Unit {

override fun invoke(value: String) {
    title.value = value
    titleError.value = null
}
}
