/*
 * Save handler that sets the saving flag at once and then launches SaveClassJob in the given
 * scope. The job receives the context, the class id, the completion callback and the saving and
 * error states.
 */
package com.belsavia.smasapp.ui.admin

import android.content.Context
import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class SaveClassAction(
    private val scope: CoroutineScope,
    private val saving: MutableState<Boolean>,
    private val context: Context,
    private val onDone: () -> Unit,
    private val classId: String,
    private val error: MutableState<String?>
) : () -> Unit {
    override fun invoke() {
        // The flag is raised before the launch, so it is already true when the job starts.
        saving.value = true
        scope.launch(block = SaveClassJob(context, onDone, classId, saving, error))
    }
}
