package app.dto

/** Carries a single announcement to be appended. */
data class Append(val announcement: Announcement) : ChatAction()
