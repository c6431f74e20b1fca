/*
 * Wraps the suspend quiz-editor opener as a plain three-argument callback. Each call launches a
 * new coroutine on the given scope, returns at once, and passes subject, course and assessment
 * type unchanged.
 */
package com.belsavia.smasapp

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Lambda

class OpenNewQuizEditorHandler(
    private val coroutineScope: CoroutineScope,
    private val openAdminQuizEditorForNew: suspend (String?, String?, String) -> Unit
) : Lambda<Unit>(3), Function3<String?, String?, String, Unit> {
    override fun invoke(subject: String?, course: String?, assessmentType: String) {
        coroutineScope.launch {
            openAdminQuizEditorForNew(subject, course, assessmentType)
        }
    }
}
