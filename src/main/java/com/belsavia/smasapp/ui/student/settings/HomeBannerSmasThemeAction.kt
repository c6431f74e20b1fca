/*
 * Handles a tap on the SMAS theme banner option. It saves SMAS_THEME as the user's banner mode and
 * reports the change with no message.
 */
package com.belsavia.smasapp.ui.student.settings

import android.content.Context
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.student.home.HomeBannerMode
import com.belsavia.smasapp.ui.student.home.StudentHomeBannerStore

class HomeBannerSmasThemeAction(
    private val context: Context,
    private val username: String,
    private val onChanged: () -> Unit,
    private val messageState: MutableState<String?>,
    private val messageIsErrorState: MutableState<Boolean>,
    private val refreshState: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Unlike the custom-photo action, this needs no prior photo or picker step.
        StudentHomeBannerStore.setMode(context, username, HomeBannerMode.SMAS_THEME)
        bannerChanged(onChanged, messageState, messageIsErrorState, refreshState, null)
    }
}
