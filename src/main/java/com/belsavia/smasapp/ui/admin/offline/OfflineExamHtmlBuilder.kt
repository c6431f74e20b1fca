/*
 * Reads the exam template and QR script from the app's assets, swaps each question's image and
 * option image URLs for data URIs when the map holds a matching trimmed key, and passes the result
 * to OfflineExamBuilder together with every access code already used by stored exports.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.Context
import app.dto.AdminQuizQuestionItem

// Builds the encrypted offline exam HTML for a selected exam from the bundled template,
// replacing image URLs with their data URIs where available.
internal class OfflineExamHtmlBuilder(
    private val context: Context,
    private val source: OfflineExamSource,
    private val questions: List<AdminQuizQuestionItem>,
    private val dataUris: Map<String, String>,
    private val options: OfflineExamOptions,
    private val store: OfflineExamExportStore
) {

    fun build(): OfflineExamBuild {
        // Both assets are read fully into memory and their readers are closed by use; a missing
        // asset throws out of build.
        val templateHtml = context.assets.open("offline_exam/template.html").bufferedReader().use { it.readText() }
        val qrCodeScript = context.assets.open("offline_exam/qrcode.js").bufferedReader().use { it.readText() }
        val quizDetail = source.detail
        // Lookup uses the trimmed URL, so " a.png " matches the key "a.png"; unmatched URLs stay
        // trimmed, and a null image_url stays null.
        val processedQuestions = questions.map { question ->
            question.copy(
                image_url = question.image_url?.trim()?.let { url -> dataUris[url] ?: url },
                option_image_urls = question.option_image_urls.map { url ->
                    val trimmed = url.trim()
                    dataUris[trimmed] ?: trimmed
                }
            )
        }
        // The LinkedHashSet collapses duplicate codes across exports while keeping their stored
        // order.
        val usedCodes = store.loadExports().mapTo(LinkedHashSet()) { it.accessCode }
        return OfflineExamBuilder.buildEncryptedExam(
            templateHtml = templateHtml,
            qrLibJs = qrCodeScript,
            quiz = quizDetail,
            questions = processedQuestions,
            options = options,
            usedAccessCodes = usedCodes
        )
    }
}
