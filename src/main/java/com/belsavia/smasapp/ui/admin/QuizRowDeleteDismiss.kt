/*
 * Dismisses the delete confirmation by setting the shared flag false, without deleting anything.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class QuizRowDeleteDismiss(
    private val showDeleteConfirm: MutableState<Boolean>,
) : () -> Unit {

    override fun invoke() {

        showDeleteConfirm.value = false
    }
}
