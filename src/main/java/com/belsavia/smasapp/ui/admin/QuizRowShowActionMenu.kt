/*
 * Callback that opens the row's action menu by setting its shared expanded flag to true.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuizRowShowActionMenu(
    private val actionMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { actionMenuExpanded.value = true }
}
