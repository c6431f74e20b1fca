package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminPrintSettings
import app.dto.AdminPrintSettingsUpdateRequest

/**
 * Builds the print settings update from the edited fields; header lines 3 to 5 and unset styles
 * come from the loaded settings.
 */
class SavePrintSettingsAction(private val onSavePrint: (AdminPrintSettingsUpdateRequest) -> Unit, private val effectiveTemplateLayout: Boolean, private val printSettings: AdminPrintSettings?, private val schoolName: MutableState<String>, private val showPageNumbers: MutableState<Boolean>, private val header1: MutableState<String>, private val header2: MutableState<String>, private val pageSize: MutableState<String>, private val orientation: MutableState<String>, private val showInstructions: MutableState<Boolean>, private val enableFooter: MutableState<Boolean>, private val footer1: MutableState<String>, private val footer2: MutableState<String>, private val footer3: MutableState<String>) : () -> Unit {
    override fun invoke() {
        // The template layout flag drives the print mode, receipt and simple-PDF flags together
        // and forces footer style "2"; otherwise the saved footer style is kept, defaulting to
        // "1", as header style does.
        onSavePrint(AdminPrintSettingsUpdateRequest(school_name = schoolName.value, pdf_layout_mode = if (effectiveTemplateLayout) "sample" else "custom", pdf_use_sample_header = effectiveTemplateLayout, pdf_use_sample_footer = effectiveTemplateLayout, pdf_show_page_numbers = showPageNumbers.value, pdf_header_line_1 = header1.value, pdf_header_line_2 = header2.value, pdf_header_line_3 = printSettings?.pdf_header_line_3.orEmpty(), pdf_header_line_4 = printSettings?.pdf_header_line_4.orEmpty(), pdf_header_line_5 = printSettings?.pdf_header_line_5.orEmpty(), pdf_header_style = printSettings?.pdf_header_style ?: "1", pdf_page_size = pageSize.value, pdf_orientation = orientation.value, pdf_show_instructions = showInstructions.value, pdf_enable_footer = enableFooter.value, pdf_footer_style = if (effectiveTemplateLayout) "2" else printSettings?.pdf_footer_style ?: "1", pdf_footer_line_1 = footer1.value, pdf_footer_line_2 = footer2.value, pdf_footer_line_3 = footer3.value))
    }
}
