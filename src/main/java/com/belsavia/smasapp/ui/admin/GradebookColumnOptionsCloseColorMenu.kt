/*
 * Collapses the column color menu by setting its expanded flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class GradebookColumnOptionsCloseColorMenu(
    private val colorMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        colorMenuExpanded.value = false
    }
}
