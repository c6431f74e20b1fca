/*
 * A flow collector that turns each emitted answer map into a call to QuizSubmitKt.submitQuiz. The
 * constructor captures the quiz data, the coroutine scope, the repository, the context, two
 * callbacks and three MutableState holders. emit passes all of them in constructor order, with the
 * answers added as the last argument. The fields hold the caller's own MutableState objects, so
 * any writes submitQuiz makes to them are seen by everything else that reads those states.
 */
package com.belsavia.smasapp.ui.quiz;

import androidx.compose.runtime.MutableState;
import app.dto.QuizData;
import com.belsavia.smasapp.data.QuizRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowCollector;

import android.content.Context;

import java.util.Map;

public final class QuizSubmissionCollector implements FlowCollector {
    final QuizData $quizData;
    final Context $context;
    final Function0 $onQuizInvalidated;
    final QuizRepository $repository;
    final Function0 $onSessionExpired;
    final MutableState $hasTriggeredSubmission$delegate;
    final MutableState $hasPendingServerSync$delegate;
    final CoroutineScope $coroutineScope;
    final MutableState $focusLossCount$delegate;

    public QuizSubmissionCollector(QuizData quizData, CoroutineScope coroutineScope,
            MutableState hasTriggeredSubmission, QuizRepository repository, MutableState focusLossCount,
            Context context, Function0 onSessionExpired, Function0 onQuizInvalidated,
            MutableState hasPendingServerSync) {
        this.$quizData = quizData;
        this.$coroutineScope = coroutineScope;
        this.$hasTriggeredSubmission$delegate = hasTriggeredSubmission;
        this.$repository = repository;
        this.$focusLossCount$delegate = focusLossCount;
        this.$context = context;
        this.$onSessionExpired = onSessionExpired;
        this.$onQuizInvalidated = onQuizInvalidated;
        this.$hasPendingServerSync$delegate = hasPendingServerSync;
    }


    @Override
    public final Object emit(Object obj, Continuation $completion) {
        // A value that is not a Map fails here with ClassCastException before anything is
        // submitted.
        Map answers = (Map) obj;
        QuizSubmitKt.submitQuiz(this.$quizData, this.$coroutineScope, this.$hasTriggeredSubmission$delegate, this.$repository, this.$focusLossCount$delegate, this.$context, this.$onSessionExpired, this.$onQuizInvalidated, this.$hasPendingServerSync$delegate, answers);
        // Returns Unit directly and never uses $completion, so emit ends as soon as submitQuiz
        // returns.
        return Unit.INSTANCE;
    }
}
