/*
 * Prepares the delete dialog for one class and starts loading how much the deletion would remove.
 * On invoke it closes the menu, selects the class, clears the error and the typed confirmation
 * code, zeroes the five counts, then launches DeleteImpactLoadTask with the same state holders.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import app.dto.ClassInfo
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class ResetDeleteDialogAction(
    private val item: ClassInfo,
    private val scope: CoroutineScope,
    private val menuExpanded: MutableState<Boolean>,
    private val deleteClass: MutableState<ClassInfo?>,
    private val deleteError: MutableState<String?>,
    private val deleteConfirmationCode: MutableState<String>,
    private val deleteStudents: MutableIntState,
    private val deletePosts: MutableIntState,
    private val deleteTasks: MutableIntState,
    private val deleteMaterials: MutableIntState,
    private val deleteInvitations: MutableIntState,
    private val deleteImpactLoading: MutableState<Boolean>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        menuExpanded.value = false
        deleteClass.value = item
        deleteError.value = null
        deleteConfirmationCode.value = ""
        // The counts are zeroed before the launch so the dialog never shows figures left over from
        // a previously selected class while the new load runs.
        deleteStudents.intValue = 0
        deletePosts.intValue = 0
        deleteTasks.intValue = 0
        deleteMaterials.intValue = 0
        deleteInvitations.intValue = 0
        // The task gets the loading flag, the five counters and the error holder, so it can fill
        // in the counts or report an error.
        scope.launch(block = DeleteImpactLoadTask(item, deleteImpactLoading, deleteStudents, deletePosts, deleteTasks, deleteMaterials, deleteInvitations, deleteError, null))
    }
}
