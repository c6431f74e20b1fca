package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

/** Drops the pending gradebook add request. */
fun <T> ClearGradebookAddRequestAction(gradebookAddRequest: MutableState<T?>): () -> Unit = {
    gradebookAddRequest.value = null
}
