/*
 * Forwards the given quiz result item to the open callback unchanged.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminStudentQuizResultItem

private fun OpenResultAction(
    onOpen: (AdminStudentQuizResultItem) -> Unit,
    result: AdminStudentQuizResultItem
) {
    onOpen(result)
}
