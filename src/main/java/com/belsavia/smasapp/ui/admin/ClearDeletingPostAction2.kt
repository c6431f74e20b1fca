/*
 * Dismiss action for a post-deletion prompt that forgets the pending post only when no deletion is
 * running.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class ClearDeletingPostAction2(
    private val isDeleting: MutableState<Boolean>,
    private val deletingPost: MutableState<Any?>,
) : Lambda<Unit>(0), () -> Unit {
    override fun invoke() {
        // While a delete is in progress the target post is kept, so a dismiss then has no effect.
        if (!isDeleting.value) {
            deletingPost.value = null
        }
    }
}
