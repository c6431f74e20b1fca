/*
 * Labels the direction toggle from the shared descending flag, reading it during composition so
 * the text follows each flip.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

private class SortDirectionLabel(
    private val sortDescending: MutableState<Boolean>
) {
    @Composable
    fun RowScope.invoke() {
        Text(if (sortDescending.value) "Descending" else "Ascending")
    }
}
