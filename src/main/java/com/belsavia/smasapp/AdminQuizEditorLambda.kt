/*
 * Adapts opening an existing quiz into a one-argument function. Each invoke launches a coroutine
 * on the held scope and builds TosListItemPair there from the editor-opening callback and the
 * chosen quiz.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal class AdminQuizEditorLambda(
    private val coroutineScope: CoroutineScope,
    private val openAdminQuizEditorForExisting: Function2<*, *, *>,
) : Lambda<Unit>(1), Function1<AdminQuizListItem, Unit> {
    override fun invoke(quiz: AdminQuizListItem) {
        coroutineScope.launch {
            TosListItemPair(openAdminQuizEditorForExisting, quiz)
        }
    }
}
