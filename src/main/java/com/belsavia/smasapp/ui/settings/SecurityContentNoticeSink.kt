/*
 * No-op notice handler that drops every SettingsNotice it receives and shows nothing.
 */
package com.belsavia.smasapp.ui.settings

private object SecurityContentNoticeSink : (SettingsNotice) -> Unit {
    override fun invoke(notice: SettingsNotice) = Unit
}
