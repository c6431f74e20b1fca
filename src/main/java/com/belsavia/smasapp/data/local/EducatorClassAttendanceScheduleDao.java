/*
 * Declares an interface in the local data layer that has no methods of its own.
 */
package com.belsavia.smasapp.data.local;

public interface EducatorClassAttendanceScheduleDao {

}
