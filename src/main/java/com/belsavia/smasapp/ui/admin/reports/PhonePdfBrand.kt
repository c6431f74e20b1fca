package com.belsavia.smasapp.ui.admin.reports

/**
 * Header and footer HTML for phone PDFs, with their sizes in millimetres.
 */
data class PhonePdfBrand(
    val headerHtml: String,
    val footerHtml: String,
    val headerMm: Double,
    val footerMm: Double,
) {
    companion object {
        /**
         * Empty header and footer with zero height, for PDFs with no branding.
         */
        val None = PhonePdfBrand("", "", 0.0, 0.0)

        /** A centred `<img>` whose width is the fixed [widthMm]. */
        fun imageTag(dataUri: String, widthMm: Double): String =
            """<img src="$dataUri" alt="" style="display:block;width:${ReportPdfExporter.fmt2(widthMm)}mm;margin:0 auto">"""
    }
}
