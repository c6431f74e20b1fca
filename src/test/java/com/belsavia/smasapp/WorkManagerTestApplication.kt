/*
 * Replaces WorkManager's process-wide instance when the application starts. The replacement is a
 * TestWorkManagerImpl whose executors discard every task, so work the app enqueues during tests is
 * accepted but never runs.
 */
package com.belsavia.smasapp

import android.app.Application
import androidx.work.Configuration
import androidx.work.impl.WorkManagerImpl
import androidx.work.impl.TestWorkManagerImpl
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor
import java.util.concurrent.Executor

/**
 * The tests' application (robolectric.properties): it sets WorkManager up, as the start-up provider that a Gradle
 * build merges into the manifest does on a phone (this build's manifest lacks it). Its work is held, not run; a
 * test of the work sets up its own WorkManager (OfflineJobsTest).
 */
class WorkManagerTestApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        // An Executor whose execute does nothing, so every task handed to it is dropped.
        val held = Executor { }
        WorkManagerImpl.setDelegate(TestWorkManagerImpl(this, Configuration.Builder().setExecutor(held).setTaskExecutor(held).build(), WorkManagerTaskExecutor(held)))
    }
}
