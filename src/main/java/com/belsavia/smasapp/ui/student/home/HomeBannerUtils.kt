/*
 * Builds safe slugs, preference keys and banner file checks; the key and file functions slug their
 * input first.
 */
package com.belsavia.smasapp.ui.student.home

internal object HomeBannerUtils {
    const val HOME_BANNER_OUTPUT_WIDTH = 1600
    const val HOME_BANNER_OUTPUT_HEIGHT = 720

    /**
     * Keeps letters, digits, dots, underscores and hyphens and turns anything else into an
     * underscore, so " My School! " becomes "my_school_"; blank or null input gives null.
     */
    fun toSlug(raw: String?): String? {
        val slug = raw.orEmpty()
            .trim()
            .lowercase()
            .map { ch -> if (ch.isLetterOrDigit() || ch == '.' || ch == '_' || ch == '-') ch else '_' }
            .joinToString("")
        return slug.ifEmpty { null }
    }

    fun modePreferenceKey(slug: String?): String? {
        val safe = toSlug(slug) ?: return null
        return "student_home_banner_mode_$safe"
    }

    /** True when the file lies directly inside [bannerDir] and is named `banner_<slug>_*.jpg`. */
    fun isBannerFileFor(fileName: String, slug: String?, bannerDir: String): Boolean {
        val safeSlug = toSlug(slug) ?: return false
        val trimmed = fileName.trim()
        if (trimmed.isEmpty()) return false
        val base = bannerDir.trimEnd('/', '\\')
        val relative = trimmed.removePrefix(base).trimStart('/', '\\')
        val stemPrefix = "banner_${safeSlug}_"
        // The startsWith check matters because removePrefix leaves an unrelated path whole;
        // "/b/banner_x_1.jpg" matches slug "x" in "/b/", but "/b/sub/banner_x_1.jpg" does not.
        return trimmed.startsWith(base) &&
            relative.isNotEmpty() &&
            !relative.contains('/') &&
            !relative.contains('\\') &&
            relative.startsWith(stemPrefix) &&
            relative.endsWith(".jpg")
    }
}
