package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.AdminGradebookAssessmentCreateRequest
import com.belsavia.smasapp.data.model.AdminSubjectGradebookAssessmentItem

/**
 * The update request that re-sends this assessment as it stands, with the header fields the
 * gradebook edits replaced: a null title keeps the current one.
 */
internal fun AdminSubjectGradebookAssessmentItem.toAssessmentUpdateRequest(
    titleOverride: String? = null,
    maxScoreOverride: Double? = max_score,
    columnColorOverride: String? = column_color,
    isLocked: Boolean = column_locked,
): AdminGradebookAssessmentCreateRequest = AdminGradebookAssessmentCreateRequest(
    subject_code = subject_code,
    class_id = class_id,
    course_scope = course_scope,
    title = titleOverride ?: title,
    season = season,
    assessment_kind = assessment_kind,
    assessment_group = assessment_group,
    max_score = maxScoreOverride ?: 0.0,
    group_max_score_override = group_max_score_override,
    display_order = display_order,
    assessment_date = assessment_date,
    column_locked = isLocked,
    column_color = columnColorOverride,
    description = description,
    include_in_calculations = include_in_calculations,
)
