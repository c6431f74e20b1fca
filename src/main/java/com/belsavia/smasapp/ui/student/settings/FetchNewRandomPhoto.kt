/*
 * Click action for the New photo button: it stores the shuffle flag as true for this user, then
 * reports the change through commitSelection and the shared state holders.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.avatar.commitSelection

/** onClick lambda: { BannerStore.setBannerShuffle(context, username, true); commitSelection(...) } */
internal class FetchNewRandomPhoto (
    private val context: Context,
    private val username: String,
    private val onChanged: () -> Unit,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        com.belsavia.smasapp.ui.student.home.BannerStore.setBannerShuffle(context, username, true)
        // This runs after the stored setting has already changed. The null last argument supplies
        // no confirmation text.
        commitSelection(onChanged, message, messageIsError, refresh, null)

    }
}
