/*
 * Picks which hero banner the student home screen shows, builds per-account preference keys and
 * file names for a custom banner photo, checks whether a stored path belongs to that account, and
 * computes a crop for the banner image. resolveStudentHero sends every case where the custom photo
 * can't be used through autoHero. The key, file-name and ownership helpers all go through
 * homeBannerAccountKey, so a blank username yields null or false in each of them.
 */
package com.belsavia.smasapp.ui.student.home

import kotlin.math.roundToInt

fun resolveStudentHero(
    preference: HomeBannerPreference,
    customPhotoExists: Boolean,
    institutionBranding: InstitutionHeroBranding? = null,
): ResolvedStudentHero {
    // A null or whitespace-only path becomes empty, which blocks the custom case even when the
    // file exists.
    val customPath = preference.customPhotoPath?.trim().orEmpty()
    return when (preference.mode) {
        HomeBannerMode.SMAS_THEME ->
            ResolvedStudentHero.SmasDefault
        HomeBannerMode.CUSTOM_PHOTO ->
            if (customPhotoExists && customPath.isNotEmpty()) {
                ResolvedStudentHero.CustomPhoto(customPath)
            } else {
                // Falls back to institution branding, then to the default hero.
                autoHero(institutionBranding)
            }
        HomeBannerMode.AUTO ->
            autoHero(institutionBranding)
    }
}

private fun autoHero(institutionBranding: InstitutionHeroBranding?): ResolvedStudentHero {
    // Branding that has no banner is treated the same as no branding.
    return if (institutionBranding != null && institutionBranding.hasBanner) {
        ResolvedStudentHero.Institution(institutionBranding)
    } else {
        ResolvedStudentHero.SmasDefault
    }
}

/**
 * Trims and lowercases, then replaces each character other than letters, digits, '.', '_' and '-'
 * with '_'; for example " Ana Lee/2 " becomes "ana_lee_2". Returns null for null or blank input.
 */
fun homeBannerAccountKey(username: String?): String? {
    val normalized = username
        ?.trim()
        ?.lowercase()
        .orEmpty()
    if (normalized.isEmpty()) return null
    return normalized.map { char ->
        if (char.isLetterOrDigit() || char == '.' || char == '_' || char == '-') char else '_'
    }.joinToString("")
}

fun homeBannerModeKey(username: String?): String? =
    homeBannerAccountKey(username)?.let { "student_home_banner_mode_$it" }

fun homeBannerPhotoKey(username: String?): String? =
    homeBannerAccountKey(username)?.let { "student_home_banner_photo_$it" }

/**
 * For "ana" and stamp 42 this gives "banner_ana_42.jpg", which matches the prefix and suffix that
 * isOwnedHomeBannerPath checks.
 */
fun homeBannerFileName(username: String?, stamp: Long): String? =
    homeBannerAccountKey(username)?.let { "banner_${it}_$stamp.jpg" }

// True only for a banner file of this account lying directly inside the banner directory.
fun isOwnedHomeBannerPath(
    path: String?,
    username: String?,
    bannerDirectoryPath: String,
): Boolean {
    val accountKey = homeBannerAccountKey(username) ?: return false
    val rawPath = path?.trim().orEmpty()
    if (rawPath.isEmpty()) return false
    val directory = bannerDirectoryPath.trimEnd('/', '\\')
    // Separators are trimmed from both the directory and the remainder, so directory "/d/" and
    // path "/d/banner_ana_1.jpg" give suffix "banner_ana_1.jpg".
    val suffix = rawPath.removePrefix(directory).trimStart('/', '\\')
    return rawPath.startsWith(directory) &&
        suffix.isNotEmpty() &&
        !suffix.contains('/') &&
        !suffix.contains('\\') &&
        suffix.startsWith("banner_${accountKey}_") &&
        suffix.endsWith(".jpg")
}

const val HOME_BANNER_OUTPUT_WIDTH = 1600
const val HOME_BANNER_OUTPUT_HEIGHT = 720

// Largest crop with the target aspect ratio, placed by focus percentages (0..100).
fun homeBannerCrop(
    sourceWidth: Int,
    sourceHeight: Int,
    focusX: Float,
    focusY: Float,
    targetWidth: Int = HOME_BANNER_OUTPUT_WIDTH,
    targetHeight: Int = HOME_BANNER_OUTPUT_HEIGHT,
): BannerCrop {
    require(sourceWidth > 0 && sourceHeight > 0 && targetWidth > 0 && targetHeight > 0)
    val targetRatio = targetWidth.toDouble() / targetHeight.toDouble()
    val sourceRatio = sourceWidth.toDouble() / sourceHeight.toDouble()
    val cropWidth: Int
    val cropHeight: Int
    // A source wider than the target keeps its full height and trims width. Otherwise it keeps its
    // full width and trims height. For a 4000x3000 source, 1.333 is below 2.222, so the crop is
    // 4000 wide and round(4000 / 2.222) = 1800 high.
    if (sourceRatio > targetRatio) {
        cropWidth = (sourceHeight.toDouble() * targetRatio).roundToInt()
            .coerceIn(1, sourceWidth)
        cropHeight = sourceHeight
    } else {
        cropWidth = sourceWidth
        cropHeight = (sourceWidth.toDouble() / targetRatio).roundToInt()
            .coerceIn(1, sourceHeight)
    }

    val horizontalFocus = focusX.coerceIn(0f, 100f) / 100f
    val verticalFocus = focusY.coerceIn(0f, 100f) / 100f
    // The untrimmed axis has zero slack, so focus on that axis has no effect.
    val maxLeft = sourceWidth - cropWidth
    val maxTop = sourceHeight - cropHeight
    // Focus picks a share of the slack. With maxTop 3000 - 1800 = 1200 and focusY 50, top is 600.
    // Focus 0 or 100 aligns the crop to the near or far edge.
    return BannerCrop(
        left = (maxLeft * horizontalFocus).roundToInt().coerceIn(0, maxLeft),
        top = (maxTop * verticalFocus).roundToInt().coerceIn(0, maxTop),
        width = cropWidth,
        height = cropHeight,
    )
}
