/*
 * Lays out the quiz screen body inside the scaffold padding: a scrolling list of questions with
 * several floating controls stacked over it in one Box. Nearly all screen state arrives through
 * the constructor as State or MutableState holders shared with the caller. Reading their values
 * during composition makes this recompose when they change, and the child pieces built here
 * receive the same holders and can write back into them. Later children in the Box draw on top, so
 * the order matters: list, calculator button, jump button, review bar, calculator panel, the
 * timed-exam violation cover, and last the submission drumroll over everything.
 */
package com.belsavia.smasapp.ui.quiz

import android.app.Activity
import android.content.Context
import android.webkit.WebView
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material3.Button
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.dto.AssessmentSoundChoice
import app.dto.QuizData
import app.dto.QuizQuestion
import com.belsavia.smasapp.Theme
import com.belsavia.smasapp.ui.common.AssessmentSoundPlayer
import kotlinx.coroutines.CoroutineScope

internal class QuizScreenContent(
    private val calculatorOpen: MutableState<Boolean>,
    private val calculatorWebView: MutableState<WebView?>,
    private val calculatorCollapsedByUser: MutableState<Boolean>,
    private val listState: LazyListState,
    private val calculatorEnabled: Boolean,
    private val calculatorTargetNumber: Int?,
    private val hasCalculatorInsertableQuestions: Boolean,
    private val accentColor: Long,
    private val theme: Theme,
    private val quizData: QuizData,
    private val assessmentSounds: Map<String, AssessmentSoundChoice>,
    private val isReviewMode: MutableState<Boolean>,
    private val reviewBannerColor: Long,
    private val questionGradients: Map<Int, QuestionCardGradient>,
    private val answers: QuizAnswerState,
    private val initialRankingOrders: Map<Int, List<String>>,
    private val lastTypedAnswerQuestionId: MutableState<Int?>,
    private val coroutineScope: CoroutineScope,
    private val unansweredCount: MutableState<Int>,
    private val showValidationDialog: MutableState<Boolean>,
    private val quizStarted: MutableState<Boolean>,
    private val isSubmitting: MutableState<Boolean>,
    private val context: Context,
    private val isNearBottom: State<Boolean>,
    private val jumpArrowRotation: State<Float>,
    private val animatedBgColor: State<Long>,
    private val hasTriggeredSubmission: MutableState<Boolean>,
    private val submitQuizAttempt: Function3<*, *, *, *>,
    private val timeRemainingSeconds: MutableState<Long?>,
    private val showSubmissionAnimation: MutableState<Boolean>,
    private val calculatorTarget: QuizQuestion?,
    private val inSplitScreen: MutableState<Boolean>,
    private val pinMissing: MutableState<Boolean>,
    private val pinPrompting: MutableState<Boolean>,
    private val pinPromptResumedAt: MutableState<Long>,
    private val pinPromptStartedAt: MutableState<Long>,
    private val examActivity: Activity?,
) {
    // The experimental layout opt-in is needed for WindowInsets.isImeVisible, which folds the
    // calculator while the keyboard shows.
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    operator fun invoke(it: PaddingValues) {
        // The calculator counts as active only when it is open and a WebView exists; for example,
        // open with a null WebView gives false, so the list keeps its 120 dp bottom padding.
        val calculatorActive = calculatorOpen.value && calculatorWebView.value != null
        // While the keyboard is up the calculator stays folded, as it does after the user collapses it.
        val calculatorCollapsed = calculatorCollapsedByUser.value || WindowInsets.isImeVisible

        // Applying the scaffold padding to the Box keeps every child, including the edge-aligned
        // overlays, inside the scaffold's content area.
        Box(modifier = L4.a_2.b(Modifier.fillMaxSize().padding(it))) {
            // The bottom content padding is 72 dp while the calculator panel is active and 120 dp
            // otherwise, so the last question can scroll clear of the controls overlaid at the
            // bottom.
            LazyColumn(
                modifier = Modifier.fillMaxSize().padding(horizontal = 16.dp),
                state = listState,
                contentPadding = PaddingValues(bottom = if (calculatorActive) 72.dp else 120.dp),
                verticalArrangement = Arrangement.spacedBy(16.dp),
                content = QuizQuestionList(
                    quizData,
                    isReviewMode,
                    reviewBannerColor,
                    accentColor,
                    questionGradients,
                    answers,
                    initialRankingOrders,
                    lastTypedAnswerQuestionId,
                    coroutineScope,
                    listState,
                    unansweredCount,
                    showValidationDialog,
                ),
            )
            // The calculator button shows only when the calculator is enabled, the quiz has
            // started, review and submission are both off, and the calculator is not already open;
            // opening the calculator hides it.
            AnimatedVisibility(
                visible = calculatorEnabled &&
                    quizStarted.value &&
                    !isReviewMode.value &&
                    !isSubmitting.value &&
                    !calculatorOpen.value,
                modifier = Modifier.align(Alignment.BottomStart).padding(start = 16.dp, bottom = 24.dp),
                enter = slideInVertically(CalculatorFabEnterOffset),
                exit = slideOutVertically(CalculatorFabExitOffset),
            ) {
                // CalculatorFab gets the same open, WebView and collapsed holders read above and
                // is invoked with this, the AnimatedVisibility scope.
                CalculatorFab(context, calculatorWebView, calculatorCollapsedByUser, calculatorOpen)(this)
            }
            // The jump button hides while submitting or while the calculator is open, and is
            // lifted from 24 dp to 96 dp in review mode, when the review bar occupies the bottom
            // edge.
            AnimatedVisibility(
                visible = !isSubmitting.value && !calculatorOpen.value,
                modifier = Modifier
                    .align(Alignment.BottomEnd)
                    .padding(end = 16.dp, bottom = if (isReviewMode.value) 96.dp else 24.dp),
                enter = slideInVertically(JumpButtonEnterOffset),
                exit = slideOutVertically(JumpButtonExitOffset),
            ) {
                // The near-bottom flag and arrow rotation come already computed from the caller;
                // this code only forwards them with the list state and coroutine scope.
                JumpScrollButton(accentColor, theme, coroutineScope, listState, isNearBottom, jumpArrowRotation)(this)
            }
            // The review bar appears only in review mode and disappears as soon as submission
            // starts.
            AnimatedVisibility(
                visible = isReviewMode.value && !isSubmitting.value,
                modifier = Modifier.align(Alignment.BottomCenter),
                enter = slideInVertically(ReviewBarEnterOffset),
                exit = slideOutVertically(ReviewBarExitOffset),
            ) {
                // ReviewSubmitBar receives submitQuizAttempt together with hasTriggeredSubmission,
                // isSubmitting and showSubmissionAnimation, the same holders that hide this bar
                // and show the drumroll overlay at the end of the Box.
                ReviewSubmitBar(
                    accentColor,
                    animatedBgColor,
                    hasTriggeredSubmission,
                    submitQuizAttempt,
                    answers,
                    isReviewMode,
                    timeRemainingSeconds,
                    isSubmitting,
                    showSubmissionAnimation,
                    theme,
                )(this)
            }
            // The panel is composed whenever a WebView exists, even when the calculator is not
            // open; calculatorActive tells the panel whether it is open.
            calculatorWebView.value?.let { webView ->
                val barColor = if (theme == Theme.Sunrise) j0.s_2.d else Color.Black.value.toLong()
                // The insert action is not remembered, so it is rebuilt on every recomposition
                // with the current target question and number.
                val onInsert = CalculatorInsertAction(
                    calculatorTarget,
                    calculatorTargetNumber,
                    calculatorWebView,
                    answers,
                    context,
                    calculatorCollapsedByUser,
                )
                // Keyed on the effective collapsed value, so the toggle is recreated whenever the
                // user or the keyboard changes it, and CalculatorCollapseToggle gets the state
                // currently shown.
                val onToggleCollapse = remember(calculatorCollapsedByUser, calculatorCollapsed) {
                    CalculatorCollapseToggle(calculatorCollapsed, calculatorCollapsedByUser)
                }
                // Remembered per open-state holder, so the close callback keeps its identity
                // across recompositions.
                val onClose = remember(calculatorOpen) { CalculatorCloseAction(calculatorOpen) }
                // showInsertAction depends only on whether any question accepts calculator input,
                // not on whether a target is currently chosen.
                CalculatorSupport
                    .calculatorPanel(
                        webView = webView,
                        active = calculatorActive,
                        collapsed = calculatorCollapsed,
                        targetQuestionNumber = calculatorTargetNumber,
                        showInsertAction = hasCalculatorInsertableQuestions,
                        accentColor = accentColor,
                        barColor = barColor,
                        onInsert = onInsert,
                        onToggleCollapse = onToggleCollapse,
                        onClose = onClose,
                        modifier = Modifier.fillMaxSize(),
                    )
            }
            // The cover applies only to a timed quiz that has started and is not submitting, and
            // appears for either split screen or a lost pin.
            if (quizData.isTimed() &&
                quizStarted.value &&
                !isSubmitting.value &&
                (inSplitScreen.value || pinMissing.value)
            ) {
                // Opaque cover that hides the questions and swallows taps while the violation lasts.
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(MaterialTheme.colorScheme.surface)
                        .clickable(enabled = true, onClick = ConsumeOverlayClick),
                    contentAlignment = Alignment.Center,
                ) {
                    Column(
                        modifier = Modifier.padding(28.dp),
                        verticalArrangement = Arrangement.spacedBy(14.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        // When split screen and a missing pin hold together, the split-screen
                        // texts are shown.
                        Text(
                            text = if (inSplitScreen.value) "Split screen isn't allowed" else "Lock SMAS to continue",
                            fontSize = 20.sp,
                            fontWeight = K0.l_2.B,
                            textAlign = TextAlign.Center,
                        )
                        Text(
                            text = if (inSplitScreen.value) {
                                "This was counted as a violation. Close the other app or make SMAS full screen to see the questions again."
                            } else {
                                "Your teacher requires SMAS to stay pinned during this exam. Leaving the pin was counted as a violation."
                            },
                            textAlign = TextAlign.Center,
                        )
                        // Only the lost-pin case offers a button; for split screen the text alone
                        // tells the user what to do.
                        if (!inSplitScreen.value) {
                            // RepinExamAction gets the prompt flag, both prompt timestamp holders
                            // and the activity, which may be null.
                            Button(
                                onClick = RepinExamAction(pinPrompting, pinPromptResumedAt, pinPromptStartedAt, examActivity),
                                content = QuizComposableSingletons.repinButtonContent,
                            )
                        }
                    }
                }
            }
            // The drumroll needs both flags, so a submission without the animation shows no
            // overlay; drawn last, it covers every other child.
            if (isSubmitting.value && showSubmissionAnimation.value) {
                // The second argument is true only when the assessment sounds hold no custom score
                // sound.
                QuizScreenUtils.drumrollOverlay(
                    SubmissionAnimationFinished,
                    !AssessmentSoundPlayer.hasCustomScoreSound(assessmentSounds),
                )
            }
        }
    }
}
