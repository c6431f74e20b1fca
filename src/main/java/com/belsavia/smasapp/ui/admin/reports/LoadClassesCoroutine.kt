/*
 * Loads the class roster through syncClassRoster after clearing any earlier error;
 * ClassListCallback fills the classes state when a list arrives.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository
import app.dto.ClassInfo

class LoadClassesCoroutine(
    private val localSyncRepository: OfflineExamRepository,
    private val owner: String,
    private val isLoading: MutableState<Boolean>,
    private val errorMessage: MutableState<String?>,
    private val classes: MutableState<List<ClassInfo>>,
) {
    suspend operator fun invoke() {
        isLoading.value = true
        errorMessage.value = null
        val handled = syncClassRoster(localSyncRepository, owner, ClassListCallback(classes, isLoading))
        // A false result from syncClassRoster shows the offline-save message.
        if (!handled) {
            errorMessage.value =
                "Couldn't load your classes. Connect to the internet once so SMAS can save them on this phone."
        }
        // Loading is also turned off here, even when the callback never ran.
        isLoading.value = false
    }
}
