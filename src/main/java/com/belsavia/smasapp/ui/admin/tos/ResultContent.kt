/*
 * Shows a TOS validation response by passing it unchanged to ResultCard.
 */
package com.belsavia.smasapp.ui.admin.tos

import com.belsavia.smasapp.ui.admin.ResultCard

import androidx.compose.runtime.Composable
import app.dto.TosValidateResponse

@Composable
private fun ResultContent(result: TosValidateResponse) {
    ResultCard(result)
}
