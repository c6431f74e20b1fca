/*
 * Maps each QuizSaveIssue to its message string and nothing else.
 */
package com.belsavia.smasapp.ui.admin

import kotlin.jvm.internal.Lambda

object ExtractValueMapper : Function1<QuizSaveIssue, String> {

    override operator fun invoke(issue: QuizSaveIssue): String {
        return issue.message
    }
}
