package com.belsavia.smasapp.data.model

// ── Live class ────────────────────────────────────────────────────────────────

/** State of a live class session. */
data class LiveClassData(
    val is_live: Boolean,
    val session_title: String,
    val presenter: String,
    val description: String,
    val mode: String,
    val pdf_page: Int,
    val pdf_total_pages: Int,
    val pdf_page_image_url: String? = null,  // page image URL
    val viewer_count: Int,
    val snapshot_url: String?,
    val follow_teacher: Boolean = true,
    val whiteboard_page: Int = 1,            // whiteboard page number
    val snapshot_label: String? = null       // snapshot label
)
