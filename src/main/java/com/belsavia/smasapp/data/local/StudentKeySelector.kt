/*
 * Maps every class-students response to the same constant key, so all such items share one key.
 */
package com.belsavia.smasapp.data.local

import com.belsavia.smasapp.data.model.StudentClassStudentsResponse

private object StudentKeySelector : (StudentClassStudentsResponse) -> String {
    override fun invoke(item: StudentClassStudentsResponse) = "__single__"
}
