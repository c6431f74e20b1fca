package com.belsavia.smasapp.ui.common

/**
 * A post holds no media, images only, or one video.
 */
sealed class ClassPostMediaSelection {
    object None : ClassPostMediaSelection()
    data class Images(val uris: List<String>) : ClassPostMediaSelection()
    data class Video(val uri: String) : ClassPostMediaSelection()
}
