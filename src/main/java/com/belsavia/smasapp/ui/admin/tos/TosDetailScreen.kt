/*
 * Passes the TOS id, correction, topic pairs and both callbacks unchanged to TosCorrectionScreen,
 * adding no state or layout of its own.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import model.TosCorrection

@Composable
internal fun TosDetailScreen(
    tosId: Int,
    correction: TosCorrection,
    topics: List<Pair<Int, Float?>>,
    onBack: () -> Unit,
    onClosed: () -> Unit
) {
    TosCorrectionScreen(tosId, correction, topics, onBack, onClosed)
}
