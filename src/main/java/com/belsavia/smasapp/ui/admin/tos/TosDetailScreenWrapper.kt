/*
 * Wraps TosDetailContent as a no-argument composable object, so the captured id, detail, back and
 * saved callbacks and modifier travel together.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dto.TosDetailItem

private class TosDetailScreenWrapper(
    private val tosId: Int,
    private val detail: TosDetailItem?,
    private val onBack: () -> Unit,
    private val onSaved: () -> Unit,
    private val modifier: Modifier,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        TosDetailContent(tosId, detail, onBack, onSaved, modifier)
    }
}
