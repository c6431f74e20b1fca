package com.belsavia.smasapp.data.local;

/**
 * Marker interface with no members.
 */
public interface LocalStudentDao {

}
