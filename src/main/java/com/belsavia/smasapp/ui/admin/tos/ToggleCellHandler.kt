/*
 * Toggles a cell key in the selected set, removing it if present and adding it otherwise, and
 * clears the error message on every toggle.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

internal class ToggleCellHandler(
    private val selectedCells: MutableState<Set<String>>,
    private val errorMessage: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(key: String) {
        selectedCells.value =
            if (selectedCells.value.contains(key)) selectedCells.value - key else selectedCells.value + key
        errorMessage.value = null
    }
}
