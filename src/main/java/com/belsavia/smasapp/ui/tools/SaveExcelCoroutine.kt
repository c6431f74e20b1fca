/*
 * Runs the spreadsheet export, then clears busy and posts a message paired with a success flag.
 */
package com.belsavia.smasapp.ui.tools

import androidx.compose.runtime.MutableState
import app.dto.ToolSummary

/** Exports the responses as an Excel file and reports where it was saved. */
private suspend fun saveExcelCoroutine(
    context: android.content.Context,
    role: String,
    toolId: Int,
    tool: MutableState<ToolSummary?>,
    busy: MutableState<Boolean>,
    notice: MutableState<Pair<String, Boolean>?>,
) {
    val saved = runCatching {
        // "form" is the title used when tool.value or its title is null.
        exportSpreadsheet(context, role, toolId, tool.value?.title ?: "form")
    }.getOrNull()
    // Cleared whether the export returned or threw, and before the notice is set.
    busy.value = false
    // A null result from exportSpreadsheet counts as failure as well.
    notice.value = saved?.let {
        "Saved in Downloads › SMAS › Forms: $it. Open it with Sheets or Excel." to true
    } ?: ("Couldn't save the Excel file." to false)
}
