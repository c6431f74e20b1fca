/*
 * Gson type token retaining the List<AdminQuizQuestionItem> type for JSON conversion.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminQuizQuestionItem
import com.google.gson.reflect.TypeToken

private class QuizQuestionsTypeToken : TypeToken<List<AdminQuizQuestionItem>>()
