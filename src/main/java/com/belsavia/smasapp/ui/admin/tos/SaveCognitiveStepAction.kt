package com.belsavia.smasapp.ui.admin.tos

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveCognitiveStepAction(
    private val isTotalValid: Boolean,
    private val isDirty: Boolean,
    private val onSaved: () -> Unit,
    private val coroutineScope: CoroutineScope,
    private val tosId: Int,
    private val parsed: Map<String, Double>,
    private val context: Context,
    private val isSaving: MutableState<Boolean>
) : () -> Unit {
        /**
         * When the total is invalid, nothing happens: no save and no onSaved.
         */
        override fun invoke() {
            if (isTotalValid) {
                // An unchanged distribution skips the network call and moves straight on.
                if (!isDirty) {
                    // Nothing changed — continue without saving.
                    onSaved()
                } else if (!isSaving.value) {
                    // In the changed case, onSaved is handed to the coroutine instead of being
                    // called here, so it runs only after the save code calls it. The flag is set
                    // before launching, so a second quick tap does not send another save.
                    isSaving.value = true
                    coroutineScope.launch {
                        saveTosDistributionCoroutine(
                            tosId,
                            parsed,
                            onSaved,
                            context,
                            isSaving
                        )
                    }
                }
            }
        }

}
