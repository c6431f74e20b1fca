/*
 * Expands the column color menu by setting its expanded flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class GradebookColumnOptionsOpenColorMenu(
    private val colorMenuExpanded: MutableState<Boolean>
) : () -> Unit {
    override fun invoke() {
        colorMenuExpanded.value = true
    }
}
