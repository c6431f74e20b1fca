/*
 * Starts loading a quiz's admin detail when that quiz is selected. It launches the suspend loader
 * in the given scope, so invoke returns at once without waiting for the load.
 */
package com.belsavia.smasapp

import app.dto.AdminQuizListItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class AdminQuizSelectedHandler(
    private val coroutineScope: CoroutineScope,
    private val loadAdminQuizDetail: suspend (AdminQuizListItem) -> Unit
) : Function1<AdminQuizListItem, Unit> {

    override fun invoke(
        quiz: AdminQuizListItem
    ) {

        coroutineScope.launch {

            loadAdminQuizDetail(
                quiz
            )
        }
    }
}
