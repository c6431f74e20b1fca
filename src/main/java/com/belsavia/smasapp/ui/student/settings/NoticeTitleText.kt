/*
 * Shows the title text of the notice captured at construction, the counterpart of
 * NoticeMessageText for titles.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.settings.SettingsNotice

internal class NoticeTitleText(
    private val current: SettingsNotice,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(current.title)
    }
}
