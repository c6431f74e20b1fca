/*
 * Button content that builds a RegenerateTosAction from the captured TOS id, context, scope, state
 * holders and update callback, then uses it as the click handler. The label comes from
 * TosLambdaHolderB. The action receives the same MutableState objects the dialog holds, so its
 * writes show up there.
 */
package com.belsavia.smasapp.ui.admin.tos

import app.dto.TosDetailItem

import android.content.Context
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope

class RegenerateTosContent(
    private val showRegenerateConfirm: MutableState<Boolean>,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val context: Context,
    private val isGenerating: MutableState<Boolean>,
    private val generateErrors: MutableState<List<String>?>,
    private val validateResult: MutableState<List<String>?>,
    private val onDetailUpdated: (TosDetailItem) -> Unit,
) {
@Composable
operator fun invoke() {
    // The action is built anew on every recomposition, because it is created inline and not
    // remembered.
    Button(
        onClick = RegenerateTosAction(showRegenerateConfirm, coroutineScope, tosId, context, isGenerating, generateErrors, validateResult, onDetailUpdated),
        content = TosLambdaHolderB.lambda_2,
    )
}

}
