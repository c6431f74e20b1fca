package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

internal class CommentTextChangeAction(
    private val commentText: MutableState<String>,
    private val actionError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        // Input longer than 1000 characters is dropped rather than cut, so the field keeps its
        // last valid text and its error.
        if (it.length <= 1000) {
            commentText.value = it
            actionError.value = null
        }
    }
}
