/*
 * Builds a callback that starts a new coroutine in the given scope for each selected guidance
 * item. That coroutine hands the item and the editor-opening function to AdminQuizGuidanceOpener.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.ui.admin.tos.TosQuestionGuidance
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun GuidanceSelectionHandler(
    scope: CoroutineScope,
    openAdminQuizEditorForGuidance: suspend (String, TosQuestionGuidance) -> Unit
): (TosQuestionGuidance) -> Unit = { guidance ->
    scope.launch {
        AdminQuizGuidanceOpener(
            openAdminQuizEditorForGuidance = openAdminQuizEditorForGuidance,
            guidance = guidance
        )
    }
}
