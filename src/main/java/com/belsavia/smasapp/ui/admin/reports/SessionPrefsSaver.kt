/*
 * Stores the admin session as Gson JSON under one preferences key, or removes that key when the
 * session is null; apply writes in the background without blocking the caller.
 */
package com.belsavia.smasapp.ui.admin.reports

import android.content.SharedPreferences
import app.dto.AdminMobileSession
import com.google.gson.Gson

internal class SessionPrefsSaver(private val prefs: SharedPreferences) : (AdminMobileSession?) -> Unit {
    override fun invoke(session: AdminMobileSession?) {
        val editor = prefs.edit()
        if (session == null) editor.remove("logged_in_admin_session")
        else editor.putString("logged_in_admin_session", Gson().toJson(session))
        editor.apply()
    }
}
