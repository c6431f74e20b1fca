/*
 * A flow collector that saves each emitted answer map through the repository, keyed by the quiz id
 * and attempt id of the captured QuizData.
 */
package com.belsavia.smasapp.ui.quiz;

import app.dto.QuizData;
import com.belsavia.smasapp.data.QuizRepository;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.Map;

public final class QuizSubmitCollector implements FlowCollector {
    final QuizData $quizData;
    final QuizRepository $repository;

    public QuizSubmitCollector(QuizRepository repository, QuizData quizData) {
        this.$repository = repository;
        this.$quizData = quizData;
    }


    @Override
    public final Object emit(Object obj, Continuation $completion) {
        Map answers = (Map) obj;
        // Both ids are fetched from QuizData on every emission, not stored in the collector.
        this.$repository.saveAnswers(this.$quizData.getQuizId(), this.$quizData.getAttemptId(), answers);
        return Unit.INSTANCE;
    }
}
