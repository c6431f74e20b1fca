/*
 * Loads the class roster into Compose state. It sets the loading flag, clears any earlier error
 * and runs syncClassRoster with a callback that fills the classes. A false result records an error
 * asking the user to connect once.
 */
package com.belsavia.smasapp.ui.admin.reports

import androidx.compose.runtime.MutableState
import com.belsavia.smasapp.data.local.OfflineExamRepository

private suspend fun loadClasses(
    repo: OfflineExamRepository,
    owner: String,
    isLoadingClasses: MutableState<Boolean>,
    classesError: MutableState<String?>,
    classes: MutableState<List<StudentClassFigures>>,
) {
    isLoadingClasses.value = true
    classesError.value = null
    val ok = syncClassRoster(repo, owner, classesLoadedCallback(classes, isLoadingClasses))
    if (!ok) {
        classesError.value =
            "Couldn't load your classes. Connect to the internet once so SMAS can save them on this phone."
    }
    // Cleared here as well, so loading also ends on any path where the callback does not run.
    isLoadingClasses.value = false
}
