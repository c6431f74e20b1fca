/*
 * Suspends on the API service to download one assessment sound, chosen by its numeric id.
 */
package com.belsavia.smasapp.ui.quiz

import com.belsavia.smasapp.network.ApiClient

internal suspend fun FetchSoundForAssessmentSuspend(sound: Int) =
    ApiClient.getService().downloadAssessmentSoundFile(sound = sound)
