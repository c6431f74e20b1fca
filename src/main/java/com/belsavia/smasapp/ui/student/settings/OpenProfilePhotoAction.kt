/*
 * Returns a callback that calls onOpen with the PROFILE_PHOTO section.
 */
package com.belsavia.smasapp.ui.student.settings

private fun OpenProfilePhotoAction(onOpen: (SettingsSection) -> Unit) = {
    onOpen(SettingsSection.PROFILE_PHOTO)
}
