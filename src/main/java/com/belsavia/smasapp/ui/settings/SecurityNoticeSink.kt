/*
 * No-op notice handler that drops every SettingsNotice it receives and shows nothing.
 */
package com.belsavia.smasapp.ui.settings

private object SecurityNoticeSink : (SettingsNotice) -> Unit {
    override fun invoke(notice: SettingsNotice) = Unit
}
