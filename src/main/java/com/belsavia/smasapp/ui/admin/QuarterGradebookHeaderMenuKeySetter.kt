/*
 * Opens the header menu for a cell by storing the given key as the shared menu cell key.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuarterGradebookHeaderMenuKeySetter(
    private val headerMenuCellKey: MutableState<String?>
) : (String) -> Unit {
    override fun invoke(it: String) {
        headerMenuCellKey.value = it
    }
}
