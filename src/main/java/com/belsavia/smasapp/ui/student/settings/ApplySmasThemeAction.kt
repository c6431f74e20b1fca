/*
 * Zero-argument action that stores the SMAS theme as the user's banner background and then calls
 * commitSelection with the captured change callback, message state, error flag, refresh counter
 * and null.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableIntState
import android.content.Context
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.BackgroundStyle
import com.belsavia.smasapp.ui.student.home.BannerStore
import app.avatar.commitSelection

class ApplySmasThemeAction(
    private val context: Context,
    private val username: String,
    private val onChanged: Function0<Unit>,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : Function0<Unit> {
    override fun invoke() {
        // Only the style constant differs from the auto-photo action; both persist per username.
        BannerStore.setBannerMode(context, username, BackgroundStyle.SMAS_THEME)
        commitSelection(onChanged, message, messageIsError, refresh, null)
    }
}
