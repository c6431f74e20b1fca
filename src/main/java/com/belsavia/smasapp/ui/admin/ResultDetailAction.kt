/*
 * Binds one quiz result to a detail-opening callback, so a no-argument handler can open that
 * result.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminStudentQuizResultItem

internal class ResultDetailAction(
    private val onOpenResultDetail: (AdminStudentQuizResultItem) -> Unit,
    private val result: AdminStudentQuizResultItem,
) : () -> Unit {
    override fun invoke() {
        onOpenResultDetail
            .invoke(result)
    }
}
