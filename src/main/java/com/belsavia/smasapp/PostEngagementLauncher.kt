/*
 * Starts sharing a post. Each invoke launches sharePostCoroutine in the given scope with the post,
 * the engagement callback, the Android context and the isSharing and actionError states. The call
 * therefore returns at once instead of waiting for the share to finish.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.sharePostCoroutine
import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.StudentClassPost
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PostEngagementLauncher(
    private val coroutineScope: CoroutineScope,
    private val post: StudentClassPost,
    private val onPostEngagementChanged: (StudentClassPost) -> Unit,
    private val context: Context,
    private val isSharing: MutableState<Boolean>,
    private val actionError: MutableState<String?>
) : () -> Unit {

    override fun invoke() {
        coroutineScope.launch {
            sharePostCoroutine(post, onPostEngagementChanged, context, isSharing, actionError)
        }
    }
}
