/*
 * Reloads compliance data for one TOS id. Invoking it launches a coroutine in the given scope that
 * calls loadTosCompliance with the id and the loading, error, compliance, TOS detail and quiz
 * detail state holders.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState

import com.belsavia.smasapp.data.model.AdminQuizDetailItem
import app.dto.TosComplianceResponse
import app.dto.TosDetailItem

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class TosComplianceReloadAction(
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoadingDelegate: MutableState<Boolean>,
    private val errorMessageDelegate: MutableState<String?>,
    private val complianceDelegate: MutableState<TosComplianceResponse?>,
    private val tosDetailDelegate: MutableState<TosDetailItem?>,
    private val quizDetailDelegate: MutableState<AdminQuizDetailItem?>,
) : () -> Unit {
    override fun invoke() {
        // Invoke returns without waiting for the load, and repeated calls start separate
        // coroutines.
        coroutineScope.launch {
            loadTosCompliance(
            tosId,
            isLoadingDelegate,
            errorMessageDelegate,
            complianceDelegate,
            tosDetailDelegate,
            quizDetailDelegate,
        )
        }
    }
}
