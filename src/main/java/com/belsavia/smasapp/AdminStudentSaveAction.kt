/*
 * Save handler for the admin student editor. It passes the username and three numeric values,
 * along with the logout callback and editor state, to StudentPositionUpdateCoroutine inside a
 * coroutine launched on the given scope, so the caller returns at once.
 */
package com.belsavia.smasapp

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class AdminStudentSaveAction(
    private val coroutineScope: CoroutineScope,
    private val activity: MainActivity,
    private val forceAdminSessionExpiredLogout: (Any?) -> Unit,
    private val adminStudents: MutableState<Any?>,
    private val adminStudentEditorSeed: MutableState<Any?>
) : Function4<String, Float, Float, Float, Unit> {
    override fun invoke(
        username: String,
        quizLevel: Float,
        baseWeight: Float,
        assignmentVersion: Float
    ) {
        // Each call launches its own job; repeated saves are not queued or cancelled here.
        coroutineScope.launch {
            StudentPositionUpdateCoroutine(
                username,
                quizLevel,
                baseWeight,
                assignmentVersion,
                activity,
                forceAdminSessionExpiredLogout,
                adminStudents,
                adminStudentEditorSeed
            )
        }
    }
}
