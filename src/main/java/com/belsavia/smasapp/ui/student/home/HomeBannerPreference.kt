/*
 * Stores banner settings; defaults give automatic mode, no custom photo, and zero indices.
 */
package com.belsavia.smasapp.ui.student.home

data class HomeBannerPreference(
    val mode: HomeBannerMode = HomeBannerMode.AUTO,
    val customPhotoPath: String? = null,
    val colorIndex: Int = 0,
    val randomShuffle: Int = 0,
)
