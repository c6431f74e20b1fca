/*
 * Click action that clears the comment-menu id by setting it to null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

class ClearCommentMenuAction(
    private val commentMenuId: MutableState<Any?>,
) : () -> Unit {
    override fun invoke() {
        commentMenuId.value = null
    }
}
