package com.belsavia.smasapp.ui.common

/**
 * Result of a media pick for a class post: the resulting selection plus an
 * optional note for the user.
 */
data class ClassPostMediaChange(
    val selection: AttachmentSelection,
    /** Human-readable note for the user; null otherwise. */
    val notice: String? = null,
)
