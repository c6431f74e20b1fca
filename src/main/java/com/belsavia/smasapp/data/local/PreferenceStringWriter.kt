/*
 * Stores or clears one preference string per call.
 */
package com.belsavia.smasapp.data.local

import android.content.SharedPreferences

class PreferenceStringWriter(private val prefs: SharedPreferences) : (String, String?) -> Unit {
    override fun invoke(key: String, value: String?) {
        prefs.edit().apply {
            // A null value removes the key instead of storing null.
            if (value == null) remove(key) else putString(key, value)
            // apply() updates memory at once and writes to disk asynchronously, without reporting
            // success.
            apply()
        }
    }
}
