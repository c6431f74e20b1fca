package com.belsavia.smasapp.ui.settings

/** A notice the settings screen shows: a title, a message, and whether it reports a success. */
data class SettingsNotice(val title: String, val message: String, val isSuccess: Boolean)
