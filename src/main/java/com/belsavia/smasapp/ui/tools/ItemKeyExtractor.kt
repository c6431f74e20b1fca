/*
 * Gives each PickerStudent's user_id as its list item key.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.PickerStudent

internal object ItemKeyExtractor : Function1<PickerStudent, Any> {

    override fun invoke(student: PickerStudent): Any {
        return student.user_id
    }

}
