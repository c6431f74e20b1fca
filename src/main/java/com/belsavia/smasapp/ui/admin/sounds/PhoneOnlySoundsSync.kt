package com.belsavia.smasapp.ui.admin.sounds

import android.content.Context
import androidx.compose.runtime.MutableState
import app.dto.AssessmentSoundsResponse
import com.belsavia.smasapp.network.SmasApiService
import com.belsavia.smasapp.ui.admin.offline.OfflineExamSavedSound
import com.belsavia.smasapp.ui.admin.offline.OfflineNotificationType
import com.belsavia.smasapp.ui.admin.offline.OfflineSoundStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Uploads the sounds kept only on the phone into the account library, one at a
 * time, up to [maxSounds], then reloads [phoneOnly] from the store.
 */
internal suspend fun PhoneOnlySoundsSync(
    maxSounds: Int,
    phoneOnlyStore: OfflineSoundStore,
    phoneOnly: MutableState<Map<OfflineNotificationType, OfflineExamSavedSound>>,
    data: MutableState<AssessmentSoundsResponse?>,
    api: SmasApiService,
    context: Context,
    online: MutableState<Boolean>,
    error: MutableState<String?>,
) {
    // Runs in map order; with a limit of 5 and 3 sounds already in the library, only the first 2
    // entries are uploaded.
    for ((type, saved) in phoneOnly.value) {
        // The count is read again each pass because each upload adds to data, and a missing
        // response counts as 0.
        val soundCount = data.value?.sounds?.size ?: 0
        // Stops at the library limit, and the sounds not uploaded stay on the phone for a later
        // run.
        if (soundCount >= maxSounds) break
        // The file is read on the IO dispatcher so the calling thread is not blocked.
        val bytes = withContext(Dispatchers.IO) { SavedSoundBytesLoader(saved) }
        val toStringHelper = SoundFile(saved.displayName, saved.mime, bytes)
        val item = uploadSoundFile(
            api, context, data, online, error, toStringHelper,
        ) ?: break
        // Assigns the uploaded sound to this entry's notification type, keyed by the server id.
        saveSoundMapping(
            api, data, context, online, error, type.key, item.id.toString(),
        )
        // The local copy is removed only after the upload went through.
        phoneOnlyStore.deleteSound(type)
    }
    // Reloads from the store so the shown list matches what is actually left on the phone,
    // including after an early break.
    phoneOnly.value = phoneOnlyStore.loadSounds()
}
