/*
 * Receives a settings notice and ignores it, doing nothing.
 */
package com.belsavia.smasapp.ui.settings

internal class PersonalInfoNoticeCallback : (SettingsNotice) -> Unit {
    override fun invoke(notice: SettingsNotice) {
        // no-op
    }
}
