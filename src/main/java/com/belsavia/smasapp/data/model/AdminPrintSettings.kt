/*
 * Holds a school's PDF print configuration: header and footer text lines, their styles, page size,
 * orientation and display toggles.
 */
package com.belsavia.smasapp.data.model

/**
 * Every property has a default, so AdminPrintSettings() builds a complete instance; style, size
 * and orientation are plain strings, defaulting to "1", "A4" and "PORTRAIT".
 */
data class AdminPrintSettings(
    val school_name: String = "",
    val pdf_layout_mode: String = "custom",
    val pdf_use_sample_header: Boolean = false,
    val pdf_use_sample_footer: Boolean = false,
    val pdf_show_page_numbers: Boolean = true,
    val pdf_header_line_1: String = "",
    val pdf_header_line_2: String = "",
    val pdf_header_line_3: String = "",
    val pdf_header_line_4: String = "",
    val pdf_header_line_5: String = "",
    val pdf_header_style: String = "1",
    val pdf_page_size: String = "A4",
    val pdf_orientation: String = "PORTRAIT",
    val pdf_show_instructions: Boolean = false,
    val pdf_enable_footer: Boolean = true,
    val pdf_footer_style: String = "1",
    val pdf_footer_line_1: String = "",
    val pdf_footer_line_2: String = "",
    val pdf_footer_line_3: String = ""
)
