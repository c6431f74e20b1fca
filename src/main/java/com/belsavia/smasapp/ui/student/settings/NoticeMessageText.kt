/*
 * Shows the message text of the notice captured at construction; it won't follow later notice
 * changes.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.belsavia.smasapp.ui.settings.SettingsNotice

internal class NoticeMessageText(
    private val current: SettingsNotice,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        Text(current.message)
    }
}
