/*
 * Name field change handler that stores the input cut to at most MAX_DESIGN_NAME_LENGTH
 * characters.
 */
package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

internal class NameInputHandler(
    private val name: MutableState<String>
) : Function1<String, Unit> {
    override fun invoke(it: String) {
        name.value = it.take(MAX_DESIGN_NAME_LENGTH)
    }
}
