/*
 * Resets the post composer's media: a no-argument callback that clears any media notice and
 * returns the pending selection to none.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.ClassPostMediaSelection

private class ClearPostMediaAction(
    private val postMediaNotice: MutableState<String?>,
    private val pendingPostMedia: MutableState<ClassPostMediaSelection>,
) : Function0<Unit> {
    override fun invoke() {
        postMediaNotice.value = null
        pendingPostMedia.value = ClassPostMediaSelection.None
    }
}
