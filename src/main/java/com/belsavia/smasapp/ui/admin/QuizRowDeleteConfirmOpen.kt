/*
 * Opens a quiz row's delete confirmation by setting the shared flag true when invoked.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizRowDeleteConfirmOpen(
    private val showDeleteConfirm: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        showDeleteConfirm.value = true
    }
}
