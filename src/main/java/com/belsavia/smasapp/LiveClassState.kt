/*
 * Immutable snapshot of a live class: presenter, page positions, viewer count, optional images and
 * observation time, with standby defaults.
 */
package com.belsavia.smasapp

data class LiveClassState(
    val isLive: Boolean,
    val sessionTitle: String = "Standby Mode",
    val presenter: String = "",
    val description: String = "",
    val mode: String = "PDF",
    val pdfPage: Int = 1,
    val pdfTotalPages: Int = 1,
    val pdfPageImageUrl: String? = null,
    val viewerCount: Int = 0,
    val snapshotUrl: String? = null,
    val followTeacher: Boolean = true,
    val whiteboardPage: Int = 1,
    val snapshotLabel: String? = null,
    val observedAtMillis: Long = 0L
) {
    /**
     * Changes only isLive; every other field is kept.
     */
    fun copyAsOffline(): LiveClassState =
        copy(isLive = false)
}
