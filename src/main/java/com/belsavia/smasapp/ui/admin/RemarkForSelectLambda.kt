/*
 * Click handler that stores the captured quiz result in the shared remarkFor state, replacing any
 * result stored before.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminStudentQuizResultItem
import kotlin.jvm.internal.Lambda

class RemarkForSelectLambda(
    private val result: AdminStudentQuizResultItem,
    private val remarkFor: MutableState<AdminStudentQuizResultItem?>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        remarkFor.value = result
    }
}
