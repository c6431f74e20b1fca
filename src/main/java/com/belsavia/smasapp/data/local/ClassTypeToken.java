/*
 * Gives Gson the full List of AdminQuizQuestionItem type, which erasure hides at runtime.
 */
package com.belsavia.smasapp.data.local;

import app.dto.AdminQuizQuestionItem;


import java.util.List;

public final class ClassTypeToken extends com.google.gson.reflect.TypeToken<List<? extends AdminQuizQuestionItem>> {
}
