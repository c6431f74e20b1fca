package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import app.dto.TosValidateResponse

@Composable
private fun ResultContent(result: TosValidateResponse) {
    // Passes straight through to ResultCard with no extra layout.
    ResultCard(result)
}
