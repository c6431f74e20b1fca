/*
 * Builds a callback that clears the stored confirm-exam action by setting it to null.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

fun ClearConfirmExamAction(
    confirmExamAction: MutableState<Function0<Unit>?>,
): () -> Unit = {
    confirmExamAction.value = null
}
