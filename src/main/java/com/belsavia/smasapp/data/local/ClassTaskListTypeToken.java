/*
 * Gives Gson the full List of AdminQuestionEvaluationItem type, which erasure hides at runtime.
 */
package com.belsavia.smasapp.data.local;

import com.belsavia.smasapp.data.model.AdminQuestionEvaluationItem;


import java.util.List;

public final class ClassTaskListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends AdminQuestionEvaluationItem>> {
}
