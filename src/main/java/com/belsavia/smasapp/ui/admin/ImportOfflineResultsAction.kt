/*
 * Binds one quiz to onImportOfflineResults: each invocation calls that function with the stored
 * quiz.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminQuizListItem
import kotlin.jvm.internal.Lambda

class ImportOfflineResultsAction(
    private val onImportOfflineResults: Function1<AdminQuizListItem, Unit>,
    private val quiz: AdminQuizListItem
) : Lambda<Unit>(0), Function0<Unit> {

    override operator fun invoke() {
        onImportOfflineResults(quiz)
    }
}
