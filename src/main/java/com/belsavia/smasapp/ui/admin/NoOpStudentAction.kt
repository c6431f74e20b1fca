/*
 * A student callback whose invocation has no effect.
 */
package com.belsavia.smasapp.ui.admin

import com.belsavia.smasapp.data.model.EducatorClassStudent

private object NoOpStudentAction : (EducatorClassStudent) -> Unit {
    override fun invoke(it: EducatorClassStudent) {
    }
}
