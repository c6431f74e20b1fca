/*
 * Returns a callback that calls onOpen with the PERSONAL_INFO section.
 */
package com.belsavia.smasapp.ui.student.settings

private fun OpenPersonalInfoAction(onOpen: (SettingsSection) -> Unit) = {
    onOpen(SettingsSection.PERSONAL_INFO)
}
