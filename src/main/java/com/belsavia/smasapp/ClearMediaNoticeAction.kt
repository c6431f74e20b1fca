/*
 * Dismisses the current media notice by nulling its state, then resets media to IdleImageState
 * through onMediaChanged, in that order.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.common.IdleImageState
import com.belsavia.smasapp.ui.common.MediaItem

class ClearMediaNoticeAction(
    private val onMediaChanged: (MediaItem) -> Unit,
    private val mediaNotice: MutableState<MediaNotice?>
) : () -> Unit {
    override fun invoke() {
        mediaNotice.value = null
        onMediaChanged(IdleImageState)
    }
}
