/*
 * Returns a callback that sets confirmExamAction to null when invoked.
 */
package com.belsavia.smasapp.ui.admin.tos

internal fun ClearConfirmExamActionCallback(
    confirmExamAction: androidx.compose.runtime.MutableState<Any?>,
) = fun() {
    confirmExamAction.value = null
}
