/*
 * Callback that opens the student dashboard for a ClassEntity and turns any Exception thrown there
 * into a log entry and a long toast.
 */
package com.belsavia.smasapp

import android.util.Log
import android.widget.Toast
import app.dto.ClassEntity

class StudentLoginNavigator(
    private val openStudentDashboard: (ClassEntity) -> Unit,
    private val activity: MainActivity,
) : (ClassEntity) -> Unit {
    override fun invoke(student: ClassEntity) {
        try {
            openStudentDashboard(student)
        } catch (e: Exception) {
            Log.e("MainActivity", "Login/Dashboard navigation error", e)
            Toast.makeText(activity, "Something went wrong. Please try again.", Toast.LENGTH_LONG).show()
        }
    }
}
