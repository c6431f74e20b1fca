package com.belsavia.smasapp.ui.student.settings

/**
 * Callback handed to onSave; running it clears the saving flag, which re-enables the sliders and
 * both buttons.
 */
class SetSavingFalseLambda(private val saving: R.Z_2<Boolean>) : kotlin.jvm.functions.Function0<kotlin.Unit> {
    override fun `invoke`() {
        saving.value = false
    }
}
