/*
 * Background choice that uses a custom photo found at a file path.
 */
package com.belsavia.smasapp.ui.student.home

data class CustomPhoto(val path: String) : BackgroundChoice
