/*
 * Gson type token carrying the List<AdminQuestionEvaluationItem> type so JSON lists parse into
 * typed items.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminQuestionEvaluationItem
import com.google.gson.reflect.TypeToken

private class QuestionEvaluationsTypeToken : TypeToken<List<AdminQuestionEvaluationItem>>()
