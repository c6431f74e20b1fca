/*
 * Returns a student's id and ignores the index it is given.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.Student

private object StudentIdSelector : (Int, Student) -> String {
    override fun invoke(_index: Int, student: Student): String = student.id
}
