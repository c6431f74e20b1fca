/*
 * Builds a DebouncedPersister from any context, writing the full snapshot JSON to a private
 * preferences file and passing the avatar-free JSON as comparisonKey, with one Gson shared by both
 * mappers.
 */
package com.belsavia.smasapp.data.local

import android.content.Context
import com.google.gson.Gson
import java.util.concurrent.Executors

object SyncRepositoryFactory : (Context) -> DebouncedPersister {
    override fun invoke(context: Context): DebouncedPersister {
        val appContext = context.applicationContext
        val preferences = appContext.getSharedPreferences("qms_student_app", Context.MODE_PRIVATE)
        val gson = Gson()
        return DebouncedPersister(
            executor = Executors.newSingleThreadExecutor(SnapshotThreadFactory()),
            serialize = SnapshotJsonMapper(gson),
            persist = PreferenceStringWriter(preferences),
            comparisonKey = ReducedSnapshotJsonMapper(gson),
            maxUnchangedAgeMs = 300000L,
        )
    }
}
