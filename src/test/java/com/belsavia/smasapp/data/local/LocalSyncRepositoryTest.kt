/*
 * Exercises LocalSyncRepository through the LocalCacheStore interface on the app's Room database,
 * covering per-student caches of class messages, hidden message ids and classes. Data is written
 * under "sam" but read back as "SAM" and "Sam", so the assertions rely on the repository matching
 * usernames regardless of case.
 */
package com.belsavia.smasapp.data.local

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.belsavia.smasapp.data.model.AnnouncementItem
import com.belsavia.smasapp.data.model.StudentClassSummary
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The repository the dispatcher builds (as LocalCacheStore) on the app's Room database. */
@RunWith(RobolectricTestRunner::class)
class LocalSyncRepositoryTest {
    private val context get() = ApplicationProvider.getApplicationContext<Context>()

    @Test
    fun studentClassesAndMessagesAreCachedPerStudent() = runBlocking {
        val repository: LocalCacheStore = LocalSyncRepository(AppLocalDatabase.getDatabase(context))

        // Never fetched reads as null; fetched with nothing reads as an empty list.
        assertNull(repository.getCachedStudentMessages(" Sam ", "c1"))
        // An empty list is stored for the student and class, which differs from never having
        // fetched.
        repository.replaceStudentMessages("sam", "c1", emptyList())
        assertEquals(emptyList<AnnouncementItem>(), repository.getCachedStudentMessages("SAM", "c1"))

        repository.replaceStudentMessages("sam", "c1", listOf(AnnouncementItem(id = 7, message = "Quiz on Friday", sender_username = "tess", date_created = "2026-12-14T08:00:00Z")))
        assertEquals("Quiz on Friday", repository.getCachedStudentMessages("sam", "c1")!!.single().message)
        // Hiding is recorded by message id, separately from the cached list, and read back as a
        // set.
        repository.hideStudentMessagesLocally("sam", "c1", listOf(7))
        assertEquals(setOf(7), repository.getLocallyHiddenStudentMessageIds("sam", "c1"))

        repository.replaceStudentClasses("sam", listOf(StudentClassSummary(class_id = "c1", class_name = "Biology")))
        // Classes are cached per student, and a read with different capitalisation still finds the
        // one stored class.
        assertEquals(listOf("Biology"), repository.getCachedStudentClasses("Sam").map { it.class_name })
        assertEquals(true, repository.hasCachedStudentClasses("sam"))
        // A student with nothing cached gets an empty list from this read, unlike the messages
        // read, which returns null when nothing was ever fetched.
        assertEquals(emptyList<StudentClassSummary>(), repository.getCachedStudentClasses("ann"))
    }
}
