/*
 * Function object that returns only the message of a quiz save issue.
 */
package com.belsavia.smasapp.ui.admin

private object ExtractValueFunction : Function1<QuizSaveIssue, String> {
    override fun invoke(issue: QuizSaveIssue): String {
        return issue.message
    }
}
