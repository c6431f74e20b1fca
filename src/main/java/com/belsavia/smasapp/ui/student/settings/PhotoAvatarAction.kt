/*
 * Banner action for the custom-photo option: it applies the photo if one exists, otherwise it
 * starts photo picking.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableIntState
import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.BackgroundStyle
import com.belsavia.smasapp.ui.student.home.BannerStore
import app.avatar.commitSelection

class PhotoAvatarAction(
    private val hasPhoto: Boolean,
    private val context: Context,
    private val username: String,
    private val pickPhoto: Function0<Unit>,
    private val onChanged: Function0<Unit>,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        // hasPhoto is captured at construction, so the branch follows the flag's value from when
        // this instance was built.
        if (hasPhoto) {
            BannerStore.setBannerMode(context, username, BackgroundStyle.CUSTOM_PHOTO)
            commitSelection(onChanged, message, messageIsError, refresh, null)
        } else {
            // With no photo, nothing is stored or committed here; only pickPhoto runs.
            pickPhoto()
        }
    }
}
