package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

/**
 * Lambda class to set confirm action state for publish exam.
 */
class SelectPublishAction(
    private val confirmExamAction: MutableState<ConfirmAction?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Only records the pending action; the publish itself waits for confirmation.
        val action = ConfirmAction.PUBLISH
        confirmExamAction.value = action
    }
}
