/*
 * Carries the results of one offline exam build: the HTML, the identifiers and codes, the question
 * and point totals, and the time and violation limits, with the app file fields defaulting to
 * empty strings.
 */
package com.belsavia.smasapp.ui.admin.offline

data class OfflineExamBuild(
    val html: String,
    val examId: String,
    val accessCode: String,
    val resultKey: String,
    val fileName: String,
    val questionCount: Int,
    val totalPoints: Int,
    val questionFingerprint: String,
    val durationSeconds: Int,
    val maxViolations: Int,
    val appFile: String = "",
    val appFileName: String = ""
)
