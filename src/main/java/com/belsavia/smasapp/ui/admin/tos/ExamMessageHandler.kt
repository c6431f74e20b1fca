/*
 * Callback that takes an optional exam message and then reloads the TOS data. The id and every
 * state cell are captured at construction and passed unchanged to LoadTosDataCoroutine3, which
 * runs in the given coroutine scope.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ExamMessageHandler(
    private val coroutineScope: CoroutineScope,
    private val examMessage: MutableState<String?>,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val compliance: MutableState<Any?>,
    private val tosDetail: MutableState<Any?>,
    private val correctionCount: MutableState<Any?>,
    private val examState: MutableState<Any?>,
    private val quizDetail: MutableState<Any?>,
) : (String?) -> Unit {
    override fun invoke(message: String?) {
        // A null message leaves the previously shown exam message in place, but the reload below
        // still runs.
        if (message != null) {
            examMessage.value = message
        }
        // The reload is only launched here and finishes after invoke has returned.
        coroutineScope.launch(
            block = LoadTosDataCoroutine3(
                tosId,
                isLoading,
                errorMessage,
                compliance,
                tosDetail,
                correctionCount,
                examState,
                quizDetail,
            ),
        )
    }
}
