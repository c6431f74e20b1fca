/*
 * Returns a setter that stores the session as Gson JSON under logged_in_admin_session, or removes
 * that key for null; edit applies the change asynchronously by default.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.SharedPreferences
import androidx.core.content.edit
import app.dto.AdminMobileSession
import com.google.gson.Gson

private fun SessionPersister(
    prefs: SharedPreferences,
): (AdminMobileSession?) -> Unit = { session ->
    prefs.edit {
        if (session != null) {
            putString("logged_in_admin_session", Gson().toJson(session))
        } else {
            remove("logged_in_admin_session")
        }
    }
}
