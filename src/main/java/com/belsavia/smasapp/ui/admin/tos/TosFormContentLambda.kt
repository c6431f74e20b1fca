/*
 * Holds every state holder that a TOS data load receives (loading flag, error message, compliance,
 * detail, correction count, exam list and quiz detail) along with the coroutine scope and tosId.
 * Each time it is drawn, it shows the current error text and builds a LoadTosDataAction from those
 * values, which it uses as the button's click handler. The action receives the same holder objects
 * the caller passed in, not copies.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailResponse

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.CoroutineScope

// Error content: shows the error message and a button that reloads the data.
internal class TosFormContentLambda(
    private val errorMessage: MutableState<String?>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val isLoading: MutableState<Boolean>,
    private val compliance: MutableState<TosComplianceStatusResponse?>,
    private val tosDetail: MutableState<TosDetailResponse?>,
    private val correctionCount: MutableState<CorrectionCountResponse?>,
    private val examState: MutableState<BaseExamListResponse?>,
    private val quizDetail: MutableState<QuizDetailResponse?>,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // The 20 dp padding wraps the whole column; children are spaced 10 dp apart and aligned to
        // the start edge.
        val columnModifier: Modifier = Modifier.padding(20.dp)
        Column(
            modifier = columnModifier,
            verticalArrangement = Arrangement.spacedBy(10.dp),
            horizontalAlignment = Alignment.Start,
        ) {
            // A null message renders as an empty string, so the column still shows the button
            // beneath a blank error line.
            val errString = errorMessage.value ?: ""
            Text(
                text = errString,
                color = MaterialTheme.colorScheme.error,
            )

            // The fields are copied into locals before the action is built; errorMessage is handed
            // over as onError, so the holder that supplies the text shown above is the same one
            // the load action gets.
            val coroutineScope1 = coroutineScope
            val tosId1 = tosId
            val isLoading1 = isLoading
            val onError = errorMessage
            val compliance1 = compliance
            val tosDetail1 = tosDetail
            val correctionCount1 = correctionCount
            val examState1 = examState
            val quizDetail1 = quizDetail
            // The action is not remembered, so a new instance is built on every recomposition and
            // passed directly to onClick.
            val loadAction = LoadTosDataAction(
                coroutineScope2 = coroutineScope1,
                tosId = tosId1,
                isLoading = isLoading1,
                onError = onError,
                compliance = compliance1,
                tosDetail = tosDetail1,
                correctionCount = correctionCount1,
                examState = examState1,
                quizDetail = quizDetail1,
            )

            // The button's label slot reuses PrimaryHandlers.submitLabel instead of a local Text.
            OutlinedButton(
                onClick = loadAction,
                content = PrimaryHandlers.submitLabel,
            )
        }
    }
}
