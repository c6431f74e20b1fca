/*
 * Accepts a new comment draft only when its length is within CLASS_POST_COMMENT_MAX_LENGTH,
 * storing it and clearing any shown error; longer input is dropped and the previous text stays.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.CLASS_POST_COMMENT_MAX_LENGTH

internal class CommentTextChangeAction(
    private val commentText: MutableState<String>,
    private val actionError: MutableState<String?>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        if (it.length <= CLASS_POST_COMMENT_MAX_LENGTH) {
            commentText.value = it
            actionError.value = null
        }
    }
}
