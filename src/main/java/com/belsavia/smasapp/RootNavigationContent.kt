/*
 * Composable that shows a back icon button when back is allowed at root or the current section is
 * not LANDING, and draws nothing otherwise.
 */
package com.belsavia.smasapp

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.belsavia.smasapp.ui.student.state.StudentState

class RootNavigationContent(
    private val showBackAtRoot: Boolean,
    private val view: MutableState<ScreenSection>,
    private val onBack: () -> Unit,
    private val sessionIsCompletedReview: MutableState<Boolean>,
    private val activeSessionId: MutableState<String?>,
    private val shared: StudentState,
    private val landingRefreshToken: MutableIntState,
) {
    @Composable
    operator fun invoke() {
        if (showBackAtRoot || view.value != ScreenSection.LANDING) {
            // Keys are the holder objects, not their values, so BackNavigationAction2 is rebuilt
            // only when a holder or onBack itself is replaced.
            val onBackAction = remember(view, onBack, sessionIsCompletedReview, activeSessionId, shared, landingRefreshToken) {
                BackNavigationAction2(onBack, view, shared, sessionIsCompletedReview, activeSessionId, landingRefreshToken)
            }
            IconButton(onClick = onBackAction, content = ComposableLambdaRegistry.lambda_21)
        }
    }
}
