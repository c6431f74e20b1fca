/*
 * Names the student settings pages, one constant for each screen.
 */
package com.belsavia.smasapp.ui.student.settings

internal enum class StudentSettingsPage {
    HUB,
    PERSONAL_INFO,
    PROFILE_PHOTO,
    SECURITY,
    HOME_BANNER,
    APP_UPDATES,
}
