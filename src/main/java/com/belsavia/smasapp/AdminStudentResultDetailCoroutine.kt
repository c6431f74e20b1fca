/*
 * A suspend extension on MainActivity that passes the chosen student quiz result to the supplied
 * loader and suspends until the loader finishes.
 */
package com.belsavia.smasapp

import app.dto.AdminStudentQuizResultItem

internal suspend fun MainActivity.adminStudentResultDetailCoroutine(
    // ── function references ────────────────────────────────────────────────
    loadAdminStudentResultDetail: suspend (result: AdminStudentQuizResultItem) -> Unit,
    // ── arguments ──────────────────────────────────────────────────────────
    result: AdminStudentQuizResultItem,
) {
    loadAdminStudentResultDetail(result)
}
