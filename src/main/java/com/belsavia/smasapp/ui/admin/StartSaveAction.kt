package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Marks the dialog as saving and starts the save coroutine.
 */
class StartSaveAction(
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean>,
    private val context: Context,
    private val onDone: () -> Unit,
    private val classId: String,
    private val note: MutableState<String>
) : () -> Unit {

	/** Puts the dialog into the saving state and starts [ReopenClassCoroutine] in [scope]. */
    override fun invoke() {
        // Set before launching so a second tap sees the saving state and the button is disabled
        // before the coroutine starts.
        saving.value = true
        // The coroutine also receives saving so it can reset the flag when it finishes.
        scope.launch { ReopenClassCoroutine(context, onDone, classId, note, saving)() }
    }
}
