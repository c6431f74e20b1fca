package com.belsavia.smasapp.ui.review

import N5.r_2

/**
 * Holds the request to send for the PDF along with the file name to save it under.
 */
data class QuizReviewExportPayload(
  val pdfRequest: r_2,
  val downloadFileName: String
)
