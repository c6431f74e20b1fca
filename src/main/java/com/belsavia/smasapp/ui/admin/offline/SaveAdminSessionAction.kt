/*
 * Saves the admin session as Gson JSON under one preferences key, or clears it.
 */
package com.belsavia.smasapp.ui.admin.offline

import android.content.SharedPreferences
import com.google.gson.Gson
import app.dto.AdminMobileSession
import kotlin.jvm.internal.Lambda

class SaveAdminSessionAction(val prefs: SharedPreferences) : Lambda<Unit>(0x1), Function1<AdminMobileSession?, Unit> {

    override fun invoke(session: AdminMobileSession?) {
        val editor = prefs.edit();
        // A null session removes the key, so later reads find no saved session.
        if (session == null) {
            editor.remove("logged_in_admin_session");
        } else {
            editor.putString("logged_in_admin_session", Gson().toJson(session));
        }
        // apply updates memory at once and writes disk in background.
        editor.apply();
        return;
    }
}
