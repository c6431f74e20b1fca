/*
 * Opens the app's Room database through AppLocalDatabase.getDatabase and round-trips data through
 * two DAOs. The first is a sync-state key/value upsert and get; the second is a student list
 * replaced for one owner and read back.
 */
package com.belsavia.smasapp.data.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppLocalDatabaseTest {
    @Test
    fun databaseFromTheAppProviderStoresAndReadsRows() = runBlocking {
        val context = ApplicationProvider.getApplicationContext<Context>()
        val database = AppLocalDatabase.getDatabase(context)

        database.syncStateDao().upsert(LocalSyncStateEntity(key = "students:admin1", value = "2026-12-14T08:00:00Z"))
        assertEquals("2026-12-14T08:00:00Z", database.syncStateDao().get("students:admin1")?.value)

        val student = LocalStudentEntity(
            ownerAdminUsername = "admin1",
            username = "s1",
            fullName = "Student One",
            classSchedules = listOf("MON 08:00", "WED 10:00"),
        )
        // replaceForOwner stores the list under "admin1", and getAllForOwner with the same owner
        // must return exactly one row.
        database.studentDao().replaceForOwner("admin1", listOf(student))
        val stored = database.studentDao().getAllForOwner("admin1").single()
        // Room assigns the id on insert, so the expected row takes the stored id. Every other
        // field, including the two-entry schedule list, must come back unchanged.
        assertEquals(student.copy(id = stored.id), stored)
    }
}
