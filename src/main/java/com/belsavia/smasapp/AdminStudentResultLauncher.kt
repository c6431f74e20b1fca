/*
 * Adapts a suspend result-detail loader into a plain one-argument callback by launching each call
 * on the given scope and returning at once.
 */
package com.belsavia.smasapp

import app.dto.AdminStudentQuizResultItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminStudentResultLauncher(
    private val coroutineScope: CoroutineScope,
    private val loadAdminStudentResultDetail: suspend (AdminStudentQuizResultItem) -> Unit
) : Function1<AdminStudentQuizResultItem, Unit> {
    override fun invoke(result: AdminStudentQuizResultItem) {
        coroutineScope.launch {
            loadAdminStudentResultDetail(result)
        }
    }
}
