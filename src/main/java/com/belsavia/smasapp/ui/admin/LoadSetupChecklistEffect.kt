/*
 * Loads the admin setup checklist from the server and stores its steps in the given state.
 */
package com.belsavia.smasapp.ui.admin

import androidx.compose.runtime.MutableState
import app.dto.AdminSetupChecklistStep
import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun LoadSetupChecklistEffect(setupChecklistSteps: MutableState<List<AdminSetupChecklistStep>>) {
    // A thrown error, a non-2xx response, a missing body or success=false each leave the existing
    // steps untouched.
    runCatching { AdminApiClient.getAdminApiService().getSetupChecklist() }
        .getOrNull()
        ?.takeIf { it.isSuccessful }
        ?.body()
        ?.takeIf { it.success }
        ?.let { body ->
            setupChecklistSteps.value = body.steps
        }
}
