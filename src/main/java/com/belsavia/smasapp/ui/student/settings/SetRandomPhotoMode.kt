/*
 * Click action for the Random photo row: it stores the shuffle flag as false for this user, then
 * runs commitSelection without a message.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.avatar.commitSelection

/** onClick lambda: { BannerStore.setBannerShuffle(context, username, false); commitSelection(...) } */
internal class SetRandomPhotoMode (
    private val context: Context,
    private val username: String,
    private val onChanged: () -> Unit,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // FetchNewRandomPhoto makes this same call with true, so the two actions differ only in
        // this flag.
        com.belsavia.smasapp.ui.student.home.BannerStore.setBannerShuffle(
            context, username, false,
        )
        commitSelection(onChanged, message, messageIsError, refresh, null)

    }
}
