/*
 * Switches a user's home banner back to automatic mode when invoked as a plain callback, then
 * reports the change through the shared message, error flag and refresh counter.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.HomeBannerMode
import com.belsavia.smasapp.ui.student.home.StudentHomeBannerStore

/** Restores the automatic banner. */
internal class HomeBannerModeAutoAction(
    private val context: Context,
    private val username: String,
    private val onChanged: () -> Unit,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // The mode is stored for this context and username before bannerChanged runs, with null
        // passed as success.
        StudentHomeBannerStore.setMode(context, username, HomeBannerMode.AUTO)
        bannerChanged(
            onChanged = onChanged,
            message = message,
            messageIsError = messageIsError,
            refresh = refresh,
            success = null,
        )
    }
}
