/*
 * Callback that ends post editing by clearing the edited post and resetting its text to empty.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState

class ResetEditingPost(
    private val isSavingEdit: MutableState<Boolean>,
    private val editingPost: MutableState<AdminNoticePost?>,
    private val editText: MutableState<String?>
) : Function0<Unit> {
    override fun invoke() {
        // Nothing is cleared while isSaving reports the edit save as running.
        if (!isSaving(isSavingEdit)) {
            editingPost.value = null
            editText.value = ""
        }
    }
}
