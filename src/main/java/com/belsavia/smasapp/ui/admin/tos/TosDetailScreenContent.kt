/*
 * Public entry for the TOS detail screen that passes all its arguments unchanged to
 * distributionEditor.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier as Modifier2
import app.dto.TosDetailItem

@Composable
fun TosDetailScreenContent(
    tosId: Int,
    detail: TosDetailItem,
    onBack: () -> Unit,
    onSaved: () -> Unit,
    modifier: Modifier2 = Modifier2,
) {
    // The modifier defaults to the empty Modifier, so callers can leave it out.
    distributionEditor(
        tosId = tosId,
        detail = detail,
        onBack = onBack,
        onSaved = onSaved,
        modifier = modifier,
    )
}
