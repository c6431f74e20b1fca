/*
 * Binds one quiz list item to a suspending editor-opening function, giving a coroutine body that
 * opens that quiz for editing when launched.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope

internal class OpenAdminQuizEditorAction(
    private val openAdminQuizEditorForExisting: suspend (AdminQuizListItem) -> Unit,
    private val quiz: AdminQuizListItem,

) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        openAdminQuizEditorForExisting(quiz)
    }
}
