package com.belsavia.smasapp

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Button
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambda
import androidx.compose.ui.unit.dp
import app.dto.ClassCodeInfo
import app.dto.ClassSummary
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Lambda

/** Two-step join: validate the class code first, then join the class. */
class DashboardClassJoinContent(
    private val dashboardClassCodeInfo: MutableState<ClassCodeInfo?>,
    private val coroutineScope: CoroutineScope,
    private val dashboardClassCode: MutableState<String>,
    private val dashboardClassCodeError: MutableState<String?>,
    private val isDashboardClassCodeValidating: MutableState<Boolean>,
    private val isDashboardClassJoining: MutableState<Boolean>,
    private val onClassJoined: (ClassSummary) -> Unit,
    private val showClassDialog: MutableState<Boolean>
) : @Composable () -> Unit {
    @Composable
    override operator fun invoke() {
        Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // No code info yet means the code has not been validated, so only Validate is offered;
            // once info is set, Join replaces it.
            if (dashboardClassCodeInfo.value == null) {
                Button(
                    onClick = ValidateClassCodeClick(
                        coroutineScope,
                        dashboardClassCode,
                        dashboardClassCodeError,
                        isDashboardClassCodeValidating,
                        dashboardClassCodeInfo
                    ),
                    enabled = !dashboardClassCode.value.isBlank() &&
                            !isDashboardClassCodeValidating.value && !isDashboardClassJoining.value,
                    content = composableLambda(
                        composer,
                        1565117657,
                        true,
                        ValidateButtonContent(isDashboardClassCodeValidating)
                    )
                )
            } else {
                Button(
                    onClick = joinClassAction(
                        coroutineScope,
                        dashboardClassCode,
                        onClassJoined,
                        isDashboardClassJoining,
                        dashboardClassCodeError,
                        dashboardClassCodeInfo,
                        showClassDialog
                    ),
                    enabled = !isDashboardClassJoining.value,
                    content = composableLambda(
                        composer,
                        -2072906064,
                        true,
                        JoinClassButtonContent(isDashboardClassJoining)
                    )
                )
            }
        }
    }
}
