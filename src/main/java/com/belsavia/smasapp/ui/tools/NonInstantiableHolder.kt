package com.belsavia.smasapp.ui.tools

/**
 * The private constructor keeps this class from being instantiated outside itself.
 */
class NonInstantiableHolder private constructor() {
}
