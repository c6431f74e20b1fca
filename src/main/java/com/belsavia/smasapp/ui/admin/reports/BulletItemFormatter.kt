package com.belsavia.smasapp.ui.admin.reports

/**
 * The text is escaped before wrapping, so markup in an item shows as text.
 */
object BulletItemFormatter : (String) -> String {
    /**
     * @param s report-section line item to render as an HTML bullet `<li>`
     */
    override fun invoke(s: String) =
        "<li>• ${ReportPdfExporter.toHtmlText(s)}</li>"
}
