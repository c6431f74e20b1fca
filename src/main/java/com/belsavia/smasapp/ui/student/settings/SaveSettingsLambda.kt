package com.belsavia.smasapp.ui.student.settings

class SaveSettingsLambda(
    private val onSave: kotlin.jvm.functions.Function3<kotlin.Float, kotlin.Float, kotlin.jvm.functions.Function0<kotlin.Unit>, kotlin.Unit>,
    private val saving: R.Z_2<Boolean>,
    private val focusX: R.W_2,
    private val focusY: R.W_2
) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    /**
     * Saving is set to true before onSave runs, so the controls are already disabled when the save
     * starts. The flag only goes back to false when onSave calls the completion callback.
     */
    override fun `invoke`() {
        saving.value = true
        onSave(focusX.k(), focusY.k(), SetSavingFalseLambda(saving))
    }
}
