/*
 * Click action that closes the delete prompt and marks this result's id as deleting. It then calls
 * onDelete with that id and a ClearDeletingIdAction bound to deletingId, which the callee runs
 * when it finishes.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class DeleteConfirmAction2(
    private val result: AdminStudentQuizResultItem,
    private val onDelete: Function2<String, Function0<Unit>, Unit>,
    private val deleteFor: MutableState<AdminStudentQuizResultItem?>,
    private val deletingId: MutableState<String?>,
) : Function0<Unit> {
    override fun invoke() {
        deleteFor.value = null
        deletingId.value = result.result_id
        onDelete(result.result_id, ClearDeletingIdAction(deletingId))
    }
}
