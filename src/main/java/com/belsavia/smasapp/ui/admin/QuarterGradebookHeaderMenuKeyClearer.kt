/*
 * Closes the header menu by setting the shared menu cell key to null.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuarterGradebookHeaderMenuKeyClearer(
    private val headerMenuCellKey: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        headerMenuCellKey.value = null
    }
}
