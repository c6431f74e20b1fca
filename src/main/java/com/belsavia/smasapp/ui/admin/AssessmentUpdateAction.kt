/*
 * Sends the update callback a copy of one gradebook assessment with its lock flag inverted, keyed
 * by the captured id. The flag comes from `$locked`, taken at construction rather than read from
 * the item, so `$locked` true sends locked = false.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.AdminSubjectGradebookAssessmentItem
import kotlin.jvm.internal.Lambda

// Toggles the lock state of an assessment that has an id.
public class AssessmentUpdateAction : Lambda<Unit>, Function0<Unit> {
    private val `$assessment`: AdminSubjectGradebookAssessmentItem

    private val `$assessmentId`: Int?

    private val `$onUpdateAssessment`: Function2<Int, AdminSubjectGradebookAssessmentItem, Unit>

    private val `$locked`: Boolean

    public constructor(assessmentId: Int?, onUpdateAssessment: Function2<Int, AdminSubjectGradebookAssessmentItem, Unit>, assessment: AdminSubjectGradebookAssessmentItem, locked: Boolean) : super(0)  {
        this.`$assessmentId` = assessmentId
        this.`$onUpdateAssessment` = onUpdateAssessment
        this.`$assessment` = assessment
        this.`$locked` = locked
    }

    public override operator fun invoke(): Unit {
        val assessmentId: Int? = this.`$assessmentId`
        // With a null id the click does nothing and the callback is not called.
        if (assessmentId != null) {
            this.`$onUpdateAssessment`.invoke(assessmentId, this.`$assessment`.withChanges(locked = !this.`$locked`))
        }
    }
}
