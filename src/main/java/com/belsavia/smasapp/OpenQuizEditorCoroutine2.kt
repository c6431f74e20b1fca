/*
 * Adapts the editor-opening suspend call to a block that takes a CoroutineScope so it can be
 * launched; the quiz is fixed at construction.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope

internal class OpenQuizEditorCoroutine2(
    private val openAdminQuizEditorForExisting: suspend (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        openAdminQuizEditorForExisting(quiz)
    }
}
