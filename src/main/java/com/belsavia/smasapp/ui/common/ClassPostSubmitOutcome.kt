/*
 * The possible submit results; UNCERTAIN means the request may have reached the server.
 */
package com.belsavia.smasapp.ui.common

enum class ClassPostSubmitOutcome { SUCCESS, DEFINITE_FAILURE, UNCERTAIN }
