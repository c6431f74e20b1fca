/*
 * Starts a save by raising the shared saving flag, then calling onSave with the current focus
 * values and a SetSavingFalseLambda. The flag stays true until that callback runs.
 */
package com.belsavia.smasapp.ui.student.settings

class SaveSettingsLambda(
    private val onSave: kotlin.Function3<kotlin.Float, kotlin.Float, kotlin.Function0<kotlin.Unit>, kotlin.Unit>,
    private val saving: androidx.compose.runtime.MutableState<Boolean>,
    private val focusX: androidx.compose.runtime.MutableFloatState,
    private val focusY: androidx.compose.runtime.MutableFloatState
) : kotlin.Function0<kotlin.Unit> {
    override fun `invoke`() {
        saving.value = true
        onSave(focusX.floatValue, focusY.floatValue, SetSavingFalseLambda(saving))
    }
}
