/*
 * Maps a number string to a complete HTML document titled "Questionnaire", reusing the same paper,
 * brand and body each time and passing the number as scoreNumber.
 */
package com.belsavia.smasapp.ui.admin.reports

class QuestionnaireBodyBuilder(private val paper: Pair<String, String>?,
    private val brand: PhonePdfBrand?, private val body: String) : Function1<String, String> {

    override fun invoke(no: String): String {
        return ReportPdfExporter.buildHtmlDocument(
            title = "Questionnaire",
            paper = paper,
            brand = brand,
            body = body,
            scoreNumber = no,
        )
    }
}
