package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import app.dto.TosComplianceCell

/** Remembers which cell the AI suggestions are shown for. */
@Composable
private fun SetAiSuggestionsCell(aiSuggestionsCell: MutableState<TosComplianceCell?>) =
    { cell: TosComplianceCell ->
        aiSuggestionsCell.value = cell
    }
