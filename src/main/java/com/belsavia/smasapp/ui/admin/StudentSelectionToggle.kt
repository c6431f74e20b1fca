package com.belsavia.smasapp.ui.admin

import app.dto.Student

class StudentSelectionToggle(
    private val selectedUsernames: b0.u_2,
    private val student: Student
) : kotlin.jvm.internal.l_2(1), D6.c_2 {
    override fun a(checked: Any?): Any? {
        val z = checked as Boolean
        // The argument is cast straight to Boolean, so a null or non-Boolean argument throws.
        if (z) {
            // The contains check keeps each username at most once, so repeated checks never add
            // duplicates.
            if (!this.selectedUsernames.contains(this.student.username)) {
                this.selectedUsernames.add(this.student.username)
            }
        } else {
            // Unchecking removes the username; removing one that is absent has no effect.
            this.selectedUsernames.remove(this.student.username)
        }
        return p6.l_2.a
    }
}
