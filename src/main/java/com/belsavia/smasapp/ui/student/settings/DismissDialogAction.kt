/*
 * Dismisses the settings notice by nulling its shared state, doing the same as ClearNoticeAction.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.settings.SettingsNotice

internal class DismissDialogAction(
    private val notice: MutableState<SettingsNotice?>,
) : () -> Unit {
    override fun invoke() {
        notice.value = null
    }
}
