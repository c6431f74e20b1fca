/*
 * Text-change callback that writes each new string into commentText.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class CommentTextUpdater(
    private val commentText: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        commentText.value = it
    }
}
