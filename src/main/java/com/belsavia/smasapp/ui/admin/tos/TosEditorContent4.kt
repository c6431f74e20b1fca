/*
 * Composable lambda that calls DetailEditor again with its captured seed and callbacks; it ignores
 * the incoming Int and instead passes the captured changed mask, ORed with 1 and run through
 * updateChangedFlags.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags

internal class TosEditorContent4(
    private val seed: TosTopicDraft?,
    private val onDismiss: () -> Unit,
    private val onSave: (TosTopicDraft) -> Unit,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(
        composer: Composer,
        ignored: Int,
    ) {
        DetailEditor(seed, onDismiss, onSave, composer, updateChangedFlags(changed or 1))
    }
}
