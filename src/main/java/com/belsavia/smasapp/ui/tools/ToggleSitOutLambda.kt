/*
 * Checkbox callback: checking adds the student's user_id to the sit-out set, unchecking removes
 * it, and onSitOut receives the new set.
 */
package com.belsavia.smasapp.ui.tools

import app.dto.PickerStudent

internal class ToggleSitOutLambda(
    private val onSitOut: (Set<Int>) -> Unit,
    private val sitOut: Set<Int>,
    private val student: PickerStudent
) : Function1<Boolean, Unit> {
    override operator fun invoke(checked: Boolean) {
        onSitOut(if (checked) sitOut + student.user_id else sitOut - student.user_id)
    }
}
