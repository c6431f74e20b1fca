/*
 * Callback whose single a method passes Boolean.FALSE to one stored D6.c_2 and then null to the
 * other.
 */
package com.belsavia.smasapp.ui.admin.tos;

// Leaves workspace mode and clears the pending destination when invoked.
public final class WorkspaceResetCallback implements R.D_2 {
    final D6.c_2 onWorkspaceModeChanged;
    final D6.c_2 onDestinationChanged;

    public WorkspaceResetCallback(D6.c_2 onWorkspaceModeChanged, D6.c_2 onDestinationChanged) {
        this.onWorkspaceModeChanged = onWorkspaceModeChanged;
        this.onDestinationChanged = onDestinationChanged;
    }

    @Override
    public final void a() {
        // The mode call runs first, so anything it triggers synchronously happens before the
        // destination call is made.
        onWorkspaceModeChanged.a(Boolean.FALSE);
        onDestinationChanged.a(null);
    }

}
