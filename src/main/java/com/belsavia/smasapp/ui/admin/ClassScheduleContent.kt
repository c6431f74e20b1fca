/*
 * Adapts class data, the student list and cache callbacks into a parameterless composable that
 * forwards them all unchanged to ClassScheduleBody.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composable
import app.dto.ClassInfo
import app.dto.ListOption

/**
 * The schedule and record callbacks are typed only by arity with star projections, so nothing here
 * checks their argument types. The caller must supply functions matching what the body invokes.
 * Students, the loading flag and the error text are captured when the lambda is built, so the
 * lambda must be rebuilt to show new values.
 */
fun ClassScheduleContent(
    classInfo: ClassInfo,
    students: List<ListOption>,
    studentsLoading: Boolean,
    studentsError: String,
    ownerAdminUsername: String,
    onGetCachedSchedules: Function3<*, *, *, *>,
    onReplaceSchedules: Function4<*, *, *, *, *>,
    onGetCachedRecord: Function5<*, *, *, *, *, *>,
    onHasPendingRecord: Function5<*, *, *, *, *, *>,
    onSaveCachedRecord: Function6<*, *, *, *, *, *, *>,
    onReloadStudents: () -> Unit,
): @Composable () -> Unit = {
    ClassScheduleBody(
        classInfo = classInfo,
        students = students,
        studentsLoading = studentsLoading,
        studentsError = studentsError,
        ownerAdminUsername = ownerAdminUsername,
        onGetCachedSchedules = onGetCachedSchedules,
        onReplaceSchedules = onReplaceSchedules,
        onGetCachedRecord = onGetCachedRecord,
        onHasPendingRecord = onHasPendingRecord,
        onSaveCachedRecord = onSaveCachedRecord,
        onReloadStudents = onReloadStudents,
    )
}
