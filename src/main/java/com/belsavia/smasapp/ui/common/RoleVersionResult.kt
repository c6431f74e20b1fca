/*
 * Plain holder that pairs a role string and a version string with a CoroutineOutcome.
 */
package com.belsavia.smasapp.ui.common

import coroutines.CoroutineOutcome

class RoleVersionResult(val role: String, val version: String, val result: CoroutineOutcome)
