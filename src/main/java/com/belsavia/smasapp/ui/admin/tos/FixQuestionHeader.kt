package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.dto.TosImportCorrection

/**
 * Dialog title: which question is being fixed, by its number.
 */
@Composable
private fun FixQuestionHeader(correction: TosImportCorrection) =
    Text("Fix Question #${correction.entry_number}")
