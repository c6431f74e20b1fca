/*
 * Returns api.downloadStudentSoundFile for soundId, which is an Int id rather than a class id.
 */
package com.belsavia.smasapp.ui.student.offline

import com.belsavia.smasapp.network.ApiService

internal suspend fun SubjectFetcher(
    api: ApiService,
    soundId: Int,
) = api.downloadStudentSoundFile(soundId)
