/*
 * Invoked like a function, it requests the admin API's download of the assessment sound file for a
 * numeric slot and returns that call's result.
 */
package com.belsavia.smasapp.ui.admin.sounds

import com.belsavia.smasapp.network.AdminApiClient

class FetchSlotCountSuspend {
    suspend operator fun invoke(slot: Int) = AdminApiClient.getAdminApiService().downloadAssessmentSoundFile(slot)
}
