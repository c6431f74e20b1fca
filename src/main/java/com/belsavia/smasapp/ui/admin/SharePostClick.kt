/*
 * Click handler that launches sharePostCoroutine for one post in the given scope, passing the
 * context, sharing flag, error state and post-changed callback.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SharePostClick(
    private val scope: CoroutineScope,
    private val isSharing: MutableState<Boolean>,
    private val post: StudentClassPost,
    private val onPostChanged: (StudentClassPost) -> Unit,
    private val context: Context,
    private val actionError: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        // Drops the click while isSharing is true; this handler never sets the flag itself.
        if (isSharing.value) return

        scope.launch {
            sharePostCoroutine(
                post = post,
                onPostChanged = onPostChanged,
                context = context,
                isSharing = isSharing,
                actionError = actionError
            )
        }
    }

}
