/*
 * Restart block that calls EducatorClassAttendance again with the modifier, owner name, back
 * callback and cache callbacks it captured. The callbacks form read-and-replace pairs for classes,
 * class students and attendance schedules, and a read, pending-check and save trio for attendance
 * records. Each callback takes string arguments and a boolean. The incoming flags are not used;
 * only the captured masks reach the call.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

class EducatorClassAttendanceLambda(
    private val modifier: Modifier,
    private val ownerAdminUsername: String,
    private val onGetCachedEducatorClasses: Function2<String, Boolean, ArrayList<EducatorClassItem>?>,
    private val onReplaceEducatorClasses: Function3<String, Boolean, List<EducatorClassItem>, Unit>,
    private val onGetCachedEducatorClassStudents: Function3<String, String, Boolean, ArrayList<StudentAttendanceRosterItem>?>,
    private val onReplaceEducatorClassStudents: Function4<String, String, Boolean, List<StudentAttendanceRosterItem>?, Unit>,
    private val onGetCachedEducatorClassAttendanceSchedules: Function3<String, String, Boolean, ArrayList<AttendanceScheduleItem>?>,
    private val onReplaceEducatorClassAttendanceSchedules: Function4<String, String, Boolean, List<AttendanceScheduleItem>?, Unit>,
    private val onGetCachedEducatorClassAttendanceRecord: Function5<String, String, String, String, Boolean, ArrayList<EducatorClassAttendanceSnapshot>?>,
    private val onHasPendingEducatorClassAttendanceRecord: Function5<String, String, String, String, Boolean, Boolean?>,
    private val onSaveEducatorClassAttendanceRecord: Function6<String, String, String, String, Boolean, List<EducatorClassAttendanceSnapshot>, Unit>,
    private val onBack: Function0<Unit>,
    private val changed: Int,
    private val changed1: Int,
    private val default: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, flags: Int) {
        EducatorClassAttendance(
            modifier, ownerAdminUsername, onGetCachedEducatorClasses, onReplaceEducatorClasses,
            onGetCachedEducatorClassStudents, onReplaceEducatorClassStudents,
            onGetCachedEducatorClassAttendanceSchedules, onReplaceEducatorClassAttendanceSchedules,
            onGetCachedEducatorClassAttendanceRecord, onHasPendingEducatorClassAttendanceRecord,
            onSaveEducatorClassAttendanceRecord, onBack, composer, updateChangedFlags(changed or 1),
            updateChangedFlags(changed1), default
        )
    }
}
