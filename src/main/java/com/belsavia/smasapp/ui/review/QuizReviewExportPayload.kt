/*
 * Holds a PDF request JSON body and the file name to download the result under.
 */
package com.belsavia.smasapp.ui.review

import com.google.gson.JsonObject

data class QuizReviewExportPayload(
  val pdfRequest: JsonObject,
  val downloadFileName: String
)
