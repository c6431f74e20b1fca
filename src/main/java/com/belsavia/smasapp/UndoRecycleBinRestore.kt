package com.belsavia.smasapp

import com.belsavia.smasapp.network.AdminApiClient

internal suspend fun undoRecycleBinRestore(
	binItemId: Int,
	afterUndo: suspend () -> Unit,
	showAdminActionStatusDialog: (String, Boolean, String) -> Unit,
	showAdminFailureDialog: (String, String) -> Unit,
	adminFailureMessage: (String?, String?, String) -> String,
) {
	try {
		// Any thrown exception goes to the catch block, which reports that the item is still in
		// the Recycle Bin.
		val undoResponse =
			AdminApiClient
				.getAdminApiService()
				.restoreRecycleBinItem(binItemId)
		val undoBody = undoResponse.b

		// A failed status, a missing body or isSuccess false all count as failure; afterUndo never
		// runs then.
		if (!undoResponse.a.d() || undoBody == null || !undoBody.success) {
			showAdminFailureDialog(
				adminFailureMessage(
					undoBody?.message,
					undoResponse.c?.t(),
					"Could not restore it (${undoResponse.a.z}). It is still in the Recycle Bin.",
				),
				"Undo Failed",
			)
			return
		}

		afterUndo()
		showAdminActionStatusDialog(undoBody.message ?: "Restored.", false, "Restored")
	} catch (_: Exception) {
		showAdminFailureDialog(
			"Could not reach SMAS. It is still in the Recycle Bin under More > Recycle Bin.",
			"Undo Failed",
		)
	}
}
