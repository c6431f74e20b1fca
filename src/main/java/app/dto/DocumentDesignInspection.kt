/*
 * Reports a document's section count, page size, orientation, margins and header/footer details,
 * with sizes in millimetres, plus warnings.
 */
package app.dto

/**
 * Counts default to zero, flags to false and measurements to null, so an unfilled instance reports
 * nothing found.
 */
data class DocumentDesignInspection(
    val section_count: Int = 0,
    val has_header: Boolean = false,
    val has_footer: Boolean = false,
    val first_page_different: Boolean = false,
    val odd_even_headers: Boolean = false,
    val paper_size: String? = null,
    val orientation: String? = null,
    val page_width_mm: Double? = null,
    val page_height_mm: Double? = null,
    val margins_mm: Map<String, Double>? = null,
    val header_image_count: Int = 0,
    val footer_image_count: Int = 0,
    val header_text_snippet: String? = null,
    val footer_text_snippet: String? = null,
    val warnings: List<String> = emptyList()
)
