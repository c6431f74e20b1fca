package app.dto

/**
 * Live session state; pdf_page and pdf_total_pages are required, while image, snapshot and
 * whiteboard fields default so older payloads still parse. Viewers follow the teacher unless
 * follow_teacher is false; whiteboard pages count from 1.
 */
data class LiveClassData(
    val is_live: Boolean,
    val session_title: String,
    val presenter: String,
    val description: String,
    val mode: String,
    val pdf_page: Int,
    val pdf_total_pages: Int,
    /** Image URL for the current PDF page. */
    val pdf_page_image_url: String? = null,
    val viewer_count: Int,
    /** URL of the current snapshot. */
    val snapshot_url: String?,
    /** Whether viewers follow the teacher's page. */
    val follow_teacher: Boolean = true,
    /** Current whiteboard page number (1-indexed). */
    val whiteboard_page: Int = 1,
    /** Label for the current snapshot. */
    val snapshot_label: String? = null,
)
