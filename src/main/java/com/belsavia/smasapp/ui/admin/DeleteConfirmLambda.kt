/*
 * Draws the confirm button of the quiz result delete dialog, with a click action bound to the
 * result, the delete callback and the two dialog states.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import androidx.compose.material3.Button
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import app.dto.AdminStudentQuizResultItem
import kotlin.jvm.internal.Lambda

/** Confirm button of the quiz result delete dialog. */
class DeleteConfirmLambda(
    val result: AdminStudentQuizResultItem,
    val onDelete: Function2<*, *, *>,
    val deleteFor: MutableState<*>,
    val deletingId: MutableState<*>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // Only result and onDelete are keys, so the action is rebuilt when the dialog targets
        // another result; deleteFor and deletingId are taken from the call that built it.
        val onConfirm = remember(result, onDelete) {
            DeleteConfirmAction2(result, onDelete, deleteFor, deletingId)
        }
        Button(onClick = onConfirm, content = AdminComposableLambdas.lambda4)
    }
}
