/*
 * Turns a Compose state holder into a one-argument callback that stores each settings notice it
 * receives.
 */
package com.belsavia.smasapp.ui.student.settings

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.ui.settings.SettingsNotice

class NoticeSetter(
    private val notice: MutableState<SettingsNotice?>,
) : Function1<SettingsNotice, Unit> {
    override fun invoke(value: SettingsNotice) {
        notice.value = value
    }
}
