package com.belsavia.smasapp.ui.student.checker

import android.content.SharedPreferences
import com.belsavia.smasapp.network.StudentRecoverySession
import com.google.gson.Gson

// Stores the recovery session in prefs as JSON, or removes it when null.
class RecoverySessionSaver(private val prefs: SharedPreferences) :
    (StudentRecoverySession?) -> Unit {
    /**
     * Passing null clears the saved session instead of storing a JSON null.
     */
    override fun invoke(session: StudentRecoverySession?) {
        // apply() writes asynchronously, so a read straight after may still see the old value.
        prefs.edit().apply {
            if (session == null) remove("student_mobile_recovery_session")
            else putString("student_mobile_recovery_session", Gson().toJson(session))
        }.apply()
    }
}
