/*
 * Callback that starts quiz creation for the current class with the chosen assessment type.
 */
package com.belsavia.smasapp.ui.admin

import app.dto.ClassInfo

class CreateQuizLambda(
    private val onCreateQuizForClass: (String?, String?, String) -> Unit,
    private val currentClass: ClassInfo,
) : (String) -> Unit {
    override fun invoke(assessmentType: String) {
        // A blank class id or subject is sent as null, so "" arrives at the handler as null.
        onCreateQuizForClass(
            currentClass.classId.takeIf { it.isNotBlank() },
            currentClass.subject.takeIf { it.isNotBlank() },
            assessmentType,
        )
    }
}
