/*
 * A callback that drops the image at a given index from the pending post media and clears any
 * media notice first.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection
import com.belsavia.smasapp.ui.common.withImageRemoved

private class RemovePostImageAction(
    private val postMediaNotice: MutableState<String?>,
    private val pendingPostMedia: MutableState<ClassPostMediaSelection>,
) : Function1<Int, Unit> {
    override fun invoke(index: Int) {
        // Clearing the notice first stops a message about the earlier selection from showing.
        postMediaNotice.value = null
        pendingPostMedia.value = pendingPostMedia.value.withImageRemoved(index)
    }
}
