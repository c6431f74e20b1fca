package com.belsavia.smasapp.notifications

import android.content.Context
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.PeriodicWorkRequest
import androidx.work.WorkManager
import java.util.concurrent.TimeUnit

/**
 * Written from its callers (WeeklyRecapNotificationSync, WeeklyRecapToggleHandler): enqueue keeps
 * one weekly WeeklyRecapNotificationWorker, cancel removes it.
 */
object WeeklyRecapScheduler {
    private const val WORK_NAME = "smas_weekly_practice_recap"

    fun enqueue(context: Context) {
        val request = PeriodicWorkRequest.Builder(WeeklyRecapNotificationWorker::class.java, 7, TimeUnit.DAYS).build()
        WorkManager.getInstance(context.applicationContext)
            .enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.KEEP, request)
    }

    fun cancel(context: Context) {
        WorkManager.getInstance(context.applicationContext).cancelUniqueWork(WORK_NAME)
    }
}
