/*
 * Handles a tap on the custom-photo banner option. If a photo already exists, it saves
 * CUSTOM_PHOTO as the user's banner mode and reports the change through bannerChanged with no
 * message. Otherwise it only opens the photo picker and leaves the stored mode as it is.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.HomeBannerMode
import com.belsavia.smasapp.ui.student.home.StudentHomeBannerStore

class HomeBannerCustomPhotoAction(
    private val hasPhoto: Boolean,
    private val context: Context,
    private val username: String,
    private val pickPhoto: () -> Unit,
    private val onChanged: () -> Unit,
    private val messageState: MutableState<String?>,
    private val messageIsErrorState: MutableState<Boolean>,
    private val refreshState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // hasPhoto is fixed when the instance is built, so a later save only takes effect in a
        // newly built action.
        if (hasPhoto) {
            StudentHomeBannerStore.setMode(context, username, HomeBannerMode.CUSTOM_PHOTO)
            bannerChanged(onChanged, messageState, messageIsErrorState, refreshState, null)
        } else {
            pickPhoto()
        }
    }
}
