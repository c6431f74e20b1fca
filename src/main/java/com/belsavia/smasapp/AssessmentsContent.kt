/*
 * Renders the assessments screen body inside the padding it receives, picking one of four states
 * from shared Compose state: a spinner, an error with a retry button, an empty-class message, or a
 * LazyColumn whose items come from AssessmentListContent. The class is itself the composable
 * lambda, so its holder supplies the state objects when it builds the instance, and reading their
 * values inside invoke ties recomposition to them. The filter options, visible assessments and
 * open callback are plain values fixed at construction.
 */
package com.belsavia.smasapp

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.dto.StudentClassSummary

internal class AssessmentsContent(
    private val visuals: AppPalette,
    private val isLoading: MutableState<Boolean>,
    private val classes: MutableState<List<StudentClassSummary>>,
    private val errorMessage: MutableState<String?>,
    private val refreshToken: MutableIntState,
    private val classFilterOptions: List<StudentClassSummary>,
    private val visibleAssessments: List<Quiz>,
    private val onOpenAssessment: (Quiz) -> Unit,
    private val selectedClassFilter: MutableState<String?>,
    private val officialGradeState: MutableState<Boolean>,
) : @Composable (PaddingValues) -> Unit {
    @Composable
    override fun invoke(innerPadding: PaddingValues) {
        Box(Modifier.fillMaxSize().background(visuals.background_color).padding(innerPadding)) {
            // Branches are tested in order, and each of the first three also requires classes to
            // be empty, so once any class is loaded the list shows even while a reload runs or an
            // error is set.
            when {
                isLoading.value && classes.value.isEmpty() -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                    CircularProgressIndicator(color = visuals.accentColor)
                }
                // The safe call compared with false is true only for a message that is non-null
                // and not blank; null or whitespace-only errors fall through to the empty-class
                // branch.
                errorMessage.value?.isBlank() == false && classes.value.isEmpty() -> Column(
                    Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // The elvis fallback only satisfies the nullable type, since this branch is
                    // reached only with a non-blank message.
                    Text(errorMessage.value ?: "", color = visuals.subtextColor, textAlign = TextAlign.Center)
                    Spacer(Modifier.height(16.dp))
                    // Retry just increments refreshToken; any reload has to come from code that
                    // observes that counter.
                    Button(onClick = { refreshToken.intValue++ }) { Text("Retry") }
                }
                classes.value.isEmpty() -> Column(
                    Modifier.fillMaxSize().padding(24.dp),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally,
                ) {
                    // Reached only when nothing is loading and there is no usable error, that is,
                    // the class list is truly empty.
                    Text(
                        "No classes joined yet",
                        color = visuals.textColor,
                        fontWeight = FontWeight.Bold,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.titleMedium,
                    )
                    Spacer(Modifier.height(4.dp))
                    Text(
                        "Join a class with a class code to see performance statistics here.",
                        color = visuals.subtextColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
                else -> LazyColumn(
                    modifier = Modifier.fillMaxSize(),
                    contentPadding = PaddingValues(16.dp),
                    verticalArrangement = Arrangement.spacedBy(10.dp),
                    content = AssessmentListContent(
                        classFilterOptions,
                        visibleAssessments,
                        visuals,
                        onOpenAssessment,
                        selectedClassFilter,
                        officialGradeState,
                        isLoading,
                        refreshToken,
                    ),
                )
            }
        }
    }
}
