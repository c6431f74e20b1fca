/*
 * Adapts a two-argument quiz editor opener into a one-argument callback and runs it in a new
 * coroutine on the supplied scope.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class OpenQuizEditorAction(
    private val coroutineScope: CoroutineScope,
    private val openAdminQuizEditorForExisting: (AdminQuizListItem, String) -> Unit
): (AdminQuizListItem) -> Unit {

    override fun invoke(quiz: AdminQuizListItem) {
        coroutineScope.launch {
            // The second argument is always passed as an empty string.
            openAdminQuizEditorForExisting(quiz, "")
        }
    }
}
