package com.belsavia.smasapp.ui.admin.documents

import androidx.compose.runtime.MutableState

/** A `(String) -> Unit` that stores the entered design name, cut to at most 80 characters. */
internal class NameFieldChangeHandler(
    private val name: MutableState<String>,
) : (String) -> Unit {
    /**
     * Longer input, such as a paste, is cut to its first 80 characters, not rejected.
     */
    override fun invoke(value: String) {
        name.value = value.take(MAX_DESIGN_NAME_LENGTH)
    }
}
