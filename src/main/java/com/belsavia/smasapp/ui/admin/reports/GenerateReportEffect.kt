/*
 * Reads the current include-answers flag and passes it, with the ids and types, to
 * ReportPdfExporter to build the questionnaire.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.Context
import androidx.compose.runtime.MutableState

suspend fun GenerateReportEffect(
    context: Context,
    ids: List<Int>,
    types: Map<Int, String>,
    includeAnswers: MutableState<Boolean>,
) = ReportPdfExporter.exportQuestionnaire(context, ids, includeAnswers.value, types)
