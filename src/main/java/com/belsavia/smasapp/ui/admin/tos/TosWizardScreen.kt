/*
 * Runs a five-step editor for one TOS record chosen by tosId. On entry and after most saves it
 * fetches the record's detail from the admin API. The first successful load resumes at the step
 * derived from saved progress, and later saves move the user to a given step. Steps 1 to 3 and 5
 * report back by triggering a reload, while step 4 hands back an updated detail itself and
 * advances without a fetch. The header and system back both go one step down and leave through
 * onExit from step 1, and the parent is told the current step after each recomposition.
 */
package com.belsavia.smasapp.ui.admin.tos

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.dto.TosDetailItem
import com.belsavia.smasapp.network.AdminRetrofitClient
import com.belsavia.smasapp.ui.admin.adminPanelBorder
import com.belsavia.smasapp.ui.admin.adminPanelSurfaceSoft
import kotlinx.coroutines.launch

@Composable
fun TosWizardScreen(
    tosId: Int,
    registrationSemesters: List<String>,
    onExit: () -> Unit,
    modifier: Modifier = Modifier,
    onStepChanged: (Int) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // All wizard state is keyed on tosId, so opening a different record resets detail, error, step
    // and the resume flag instead of carrying them over.
    var detail by remember(tosId) { mutableStateOf<TosDetailItem?>(null) }
    var isLoading by remember(tosId) { mutableStateOf(false) }
    var errorMessage by remember(tosId) { mutableStateOf<String?>(null) }
    var currentStep by remember(tosId) { mutableStateOf(1) }
    // Stays false until a load succeeds, so a failed first load followed by a retry still resumes
    // from saved progress.
    var hasResumedStep by remember(tosId) { mutableStateOf(false) }

    // Callers launch this in scope. On failure detail is left as it was, so a reload that fails
    // after an earlier success keeps showing the last detail, and the error panel below stays
    // hidden because it needs detail to be null.
    suspend fun refreshDetail(requestedStep: Int? = null) {
        isLoading = true
        errorMessage = null
        try {
            val res = AdminRetrofitClient.instance.getTosDetail(tosId)
            val body = res.body()
            val item = body?.tos
            // A response with success not true or without a tos counts as a failure just like an
            // HTTP error; a non-blank server message wins, otherwise e.g. a 404 gives "Could not
            // load this TOS (404).".
            if (!res.isSuccessful || body?.success != true || item == null) {
                errorMessage = body?.message?.takeIf { it.isNotBlank() }
                    ?: "Could not load this TOS (${res.code()})."
                return
            }
            detail = item
            // The first successful load jumps to the step derived from saved progress.
            if (!hasResumedStep) {
                // Fully qualified because the local var currentStep shadows the package-level
                // currentStep called here.
                currentStep = com.belsavia.smasapp.ui.admin.tos.currentStep(buildProgress(item))
                hasResumedStep = true
            } else {
                // After the first load, a step's save passes the step to go on to. A plain retry
                // passes null, which leaves the current step unchanged.
                requestedStep?.let { currentStep = it }
            }
        } catch (e: Exception) {
            // Any exception, such as a network failure, ends up here, and the finally block still
            // clears the loading flag.
            errorMessage = e.message?.takeIf { it.isNotBlank() } ?: "Could not load this TOS."
        } finally {
            isLoading = false
        }
    }

    fun stepBack() {
        // Step 1 is the floor; going back from it exits the wizard instead of reaching step 0.
        if (currentStep <= 1) onExit() else currentStep -= 1
    }

    // Runs the first load once per tosId and again if the id changes.
    LaunchedEffect(tosId) {
        refreshDetail()
    }

    BackHandler {
        stepBack()
    }

    // SideEffect runs after every successful recomposition, so onStepChanged can receive the same
    // step many times.
    SideEffect {
        onStepChanged(currentStep)
    }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        TosHeader(
            title = detail?.title,
            subjectCode = detail?.subject_code.orEmpty(),
            step = currentStep,
            onBack = ::stepBack,
        )

        // Order matters: the spinner and the error panel appear only while no detail exists, so
        // reloads during later steps keep the step on screen. Before the first load starts, none
        // of the branches match and only the header shows.
        when {
            isLoading && detail == null -> {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 40.dp),
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    CircularProgressIndicator()
                }
            }

            errorMessage != null && detail == null -> {
                Surface(
                    modifier = Modifier.fillMaxWidth(),
                    shape = RoundedCornerShape(16.dp),
                    color = adminPanelSurfaceSoft(),
                    border = BorderStroke(1.dp, adminPanelBorder()),
                ) {
                    Column(
                        modifier = Modifier.padding(20.dp),
                        verticalArrangement = Arrangement.spacedBy(10.dp),
                    ) {
                        Text(
                            text = errorMessage.orEmpty(),
                            color = MaterialTheme.colorScheme.error,
                        )
                        OutlinedButton(
                            onClick = {
                                scope.launch { refreshDetail() }
                            },
                        ) {
                            Text("Retry", maxLines = 1, softWrap = false)
                        }
                    }
                }
            }

            detail != null -> {
                // detail is a delegated property, so Kotlin cannot smart-cast it after the
                // branch's null check.
                val item = detail!!
                // A step outside 1 to 5 shows only the header.
                when (currentStep) {
                    1 -> {
                        TosStepAssessmentDetails(
                            tosId = tosId,
                            detail = item,
                            registrationSemesters = registrationSemesters,
                            onBack = ::stepBack,
                            onSaved = {
                                scope.launch { refreshDetail(2) }
                            },
                        )
                    }
                    2 -> {
                        TosStepCoverage(
                            tosId = tosId,
                            item = item,
                            onBack = ::stepBack,
                            onSaved = {
                                scope.launch { refreshDetail(3) }
                            },
                        )
                    }
                    3 -> {
                        TosStepCognitive(
                            tosId = tosId,
                            item = item,
                            onBack = ::stepBack,
                            onSaved = {
                                scope.launch { refreshDetail(4) }
                            },
                        )
                    }
                    4 -> {
                        TosStepMatrix(
                            tosId = tosId,
                            detail = item,
                            onBack = ::stepBack,
                            onDetailUpdated = { detail = it },
                            onContinue = { currentStep = 5 },
                        )
                    }
                    5 -> {
                        TosStepItemPlacement(
                            tosId = tosId,
                            detail = item,
                            onBack = ::stepBack,
                            onDone = onExit,
                            onRefresh = {
                                scope.launch { refreshDetail(5) }
                            },
                        )
                    }
                }
            }
        }
    }
}
