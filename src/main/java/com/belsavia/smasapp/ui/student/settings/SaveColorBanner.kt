/*
 * Click action for the Colour row: it saves the colour index the preference currently holds, then
 * runs commitSelection without a message.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.HomeBannerPreference
import app.avatar.commitSelection

/** onClick lambda: { BannerStore.setBannerColor(preference.colorIndex, context, username); commitSelection(...) } */
internal class SaveColorBanner (
    private val context: Context,
    private val username: String,
    private val preference: HomeBannerPreference,
    private val onChanged: () -> Unit,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // preference is captured at construction, so the index is the one from the composition
        // that built this object. setBannerColor takes the index first, then context and username.
        com.belsavia.smasapp.ui.student.home.BannerStore.setBannerColor(preference.colorIndex, context, username)
        commitSelection(onChanged, message, messageIsError, refresh, null)

    }
}
