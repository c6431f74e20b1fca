/*
 * Stores or clears the recovery session in the activity's preferences: null removes the entry,
 * otherwise Gson JSON is saved.
 */
package com.belsavia.smasapp

import com.belsavia.smasapp.network.RecoverySession

private class SaveRecoverySessionCallback(
	private val activity: MainActivity
) : (RecoverySession?) -> Unit {
	override fun invoke(session: RecoverySession?) {
		activity.appPrefs.edit().apply {
			if (session == null) remove("student_mobile_recovery_session")
			else putString("student_mobile_recovery_session", activity.gson.toJson(session))
		}.apply()
	}
}
