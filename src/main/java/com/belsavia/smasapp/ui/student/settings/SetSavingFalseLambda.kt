/*
 * A completion callback that clears the shared saving flag, which re-enables the banner editor's
 * controls.
 */
package com.belsavia.smasapp.ui.student.settings

class SetSavingFalseLambda(private val saving: androidx.compose.runtime.MutableState<Boolean>) : kotlin.Function0<kotlin.Unit> {
    override fun `invoke`() {
        saving.value = false
    }
}
