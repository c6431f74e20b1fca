package com.belsavia.smasapp.ui.admin.sounds

import com.belsavia.smasapp.ui.admin.offline.OfflineExamSavedSound

/**
 * Reads the bytes of a sound saved on the phone.
 */
internal suspend fun SavedSoundBytesLoader(saved: OfflineExamSavedSound): ByteArray
    = saved.file.readBytes()
