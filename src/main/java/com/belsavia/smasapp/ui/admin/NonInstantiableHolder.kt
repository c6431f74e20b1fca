/*
 * A class whose only constructor is private, so outside code cannot instantiate it.
 */
package com.belsavia.smasapp.ui.admin

class NonInstantiableHolder private constructor() {
}
