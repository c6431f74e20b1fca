/*
 * An empty class whose private constructor leaves no way to create one.
 */
package com.belsavia.smasapp.ui.admin.offline

class OfflineScreenHolder private constructor()
