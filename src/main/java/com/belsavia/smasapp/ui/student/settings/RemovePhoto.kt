/*
 * Click action that resets the user's stored banner photo and then calls commitSelection with a
 * confirmation message.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.avatar.commitSelection

/** onClick lambda: { BannerStore.resetBannerPhoto(context, username); commitSelection(...) } */
internal class RemovePhoto (
    private val context: Context,
    private val username: String,
    private val onChanged: () -> Unit,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        com.belsavia.smasapp.ui.student.home.BannerStore.resetBannerPhoto(context, username)
        // The other shown actions pass null in this slot. This one passes text, so the user is
        // told the banner is back to Automatic.
        commitSelection(
            onChanged, message, messageIsError, refresh,
             "Photo removed. Your banner is back to Automatic.",
        )

    }
}
