/*
 * Gson TypeToken subclass that keeps the full list-of-gradebook-item generic type available at
 * runtime for deserialization despite type erasure.
 */
package com.belsavia.smasapp.data.local;

import app.dto.AdminSubjectGradebookAssessmentItem;

import java.util.List;

public final class StudentListTypeToken extends com.google.gson.reflect.TypeToken<List<? extends AdminSubjectGradebookAssessmentItem>> {
}
