package com.belsavia.smasapp.ui.admin

/**
 * Defaults describe automatic mode with the first colour and no photo.
 */
data class HeroBackground(
    val mode: BackgroundMode = BackgroundMode.Auto,
    val colorIndex: Int = 0,
    // Local photo file path; null when no photo is chosen.
    val photoPath: String? = null,
    val randomShuffle: Int = 0,
)

/** How the hero background is chosen: automatically, a fixed colour, a photo, or a random pick. */
enum class BackgroundMode { Auto, Color, Photo, Random }
