/*
 * Lists the banner modes a stored setting can name.
 */
package com.belsavia.smasapp.ui.student.home

enum class HomeBannerMode {
    AUTO,
    SMAS_THEME,
    CUSTOM_PHOTO;

    companion object {
        /**
         * Matches the trimmed text against exact, case-sensitive constant names; null or unmatched
         * text falls back to AUTO.
         */
        fun fromStored(raw: String?): HomeBannerMode =
            entries.find { it.name == raw?.trim() } ?: AUTO
    }
}
