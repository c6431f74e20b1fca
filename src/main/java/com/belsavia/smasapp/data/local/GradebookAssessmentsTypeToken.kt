/*
 * Gson type token keeping the List<AdminSubjectGradebookAssessmentItem> element type so JSON lists
 * parse into typed items.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem
import com.google.gson.reflect.TypeToken

private class GradebookAssessmentsTypeToken : TypeToken<List<AdminSubjectGradebookAssessmentItem>>()
