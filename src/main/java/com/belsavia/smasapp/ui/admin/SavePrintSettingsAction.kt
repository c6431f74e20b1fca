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
        onSavePrint(AdminPrintSettingsUpdateRequest(school_name = schoolName.value, printMode = if (effectiveTemplateLayout) "sample" else "custom", templateReceiptMode = effectiveTemplateLayout, pdfSimpleNoTemplate = effectiveTemplateLayout, showPageNumbers = showPageNumbers.value, pdfHeaderLine1 = header1.value, pdfHeaderLine2 = header2.value, pdfHeaderLine3 = printSettings?.pdfHeaderLine3.orEmpty(), pdfHeaderLine4 = printSettings?.pdfHeaderLine4.orEmpty(), pdfHeaderLine5 = printSettings?.pdfHeaderLine5.orEmpty(), pdf_header_style = printSettings?.pdf_header_style ?: "1", pdfPageSize = pageSize.value, pdfOrientation = orientation.value, pdfShowInstructions = showInstructions.value, pdfEnableFooter = enableFooter.value, pdfFooterStyle = if (effectiveTemplateLayout) "2" else printSettings?.pdf_footer_style ?: "1", pdfFooterLine1 = footer1.value, pdfFooterLine2 = footer2.value, pdfFooterLine3 = footer3.value))
    }
}
