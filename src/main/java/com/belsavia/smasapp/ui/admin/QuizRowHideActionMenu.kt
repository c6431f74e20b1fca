/*
 * Callback that closes the row's action menu by setting its shared expanded flag to false.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

private class QuizRowHideActionMenu(
    private val actionMenuExpanded: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() { actionMenuExpanded.value = false }
}
