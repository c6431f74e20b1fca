/*
 * A callable object that clears the selected admin result detail by setting the shared state to
 * null.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState

internal class ClearSelectedResultDetail(
    private val adminSelectedResultDetail: MutableState<AdminStudentSubjectResultDetailResponse?>,
) : () -> Unit {
    override fun invoke() {
        adminSelectedResultDetail.value = null
    }
}
