/*
 * Swatch-change action whose (Int) -> Unit shape lets it serve directly as onColorIndexChange.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.avatar.commitSelection

/** onColorIndexChange lambda: { BannerStore.setBannerColor(it, context, username); commitSelection(...) } */
internal class SaveColorIndex (
    private val context: Context,
    private val username: String,
    private val onChanged: () -> Unit,
    private val message: MutableState<String?>,
    private val messageIsError: MutableState<Boolean>,
    private val refresh: MutableIntState,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        // The tapped index is stored unchanged. Tapping swatch 3, for example, calls
        // setBannerColor(3, context, username), then commitSelection with no message.
        com.belsavia.smasapp.ui.student.home.BannerStore.setBannerColor(
            index, context, username,
        )
        commitSelection(onChanged, message, messageIsError, refresh, null)

    }
}
