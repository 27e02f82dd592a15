/*
 * Base for a participant that can be enabled, registered with a coordinator through a handle, and
 * removed again. Activity requires the enabled flag and either no handle or an active one.
 * Changing the enabled flag and unregistering both ask the coordinator to refresh. Unregistering
 * also clears the coordinator's current slot when this participant holds it.
 */
package unnamed;

import kotlin.collections.EmptyList;

public abstract class ScopeRegistration {
    /**
     * Null while unregistered; unregister sets it back to null.
     */
    public ScopeHandle registration;
    public final ScopeOwner owner;
    public final EmptyList emptyList;
    public final EmptyList emptyListCopy;
    public boolean enabled;
    
    public abstract void onUpdate();

    public void onActivate() {
    }

    /**
     * With no handle the enabled flag alone decides; with a handle, an inactive handle forces
     * false whatever the flag says.
     */
    public final boolean isActive() {
        ScopeHandle scopeHandle = this.registration;
        return (scopeHandle == null || scopeHandle.active) ? this.enabled : false;
    }

    public void onEvent(ScopeEvent scopeEvent) {
    }

    public void onEventReceived(ScopeEvent scopeEvent) {
    }



    /**
     * Setting the same value again does nothing, so the coordinator refreshes only on a real
     * change.
     */
    public final void setEnabled(boolean z) {
        if (this.enabled != z) {
            this.enabled = z;
            ScopeHandle scopeHandle = this.registration;
            if (scopeHandle != null) {
                ScopeCoordinator scopeCoordinator = scopeHandle.coordinator;
                if (scopeCoordinator != null) {
                    scopeCoordinator.refresh();
                }
            }
        }
    }

    public final void unregister() {
        ScopeCoordinator scopeCoordinator;
        ScopeHandle scopeHandle = this.registration;
        // Does nothing when unregistered or when the handle's policy refuses this participant.
        if (scopeHandle == null || !scopeHandle.policy.canUnregister(this)) {
            return;
        }

        scopeCoordinator = scopeHandle.coordinator;

        // If this participant is the coordinator's current one, onActivate runs when state is -1,
        // then current, state and last are reset before removal.
        if (equals(scopeCoordinator.current)) {
            if (scopeCoordinator.state == -1) {
                onActivate();
            }
            scopeCoordinator.current = null;
            scopeCoordinator.state = 0;
            scopeCoordinator.last = null;
        }

        // Removal from both collections happens before refresh, so refresh no longer sees this
        // participant.
        scopeCoordinator.pending.remove(this);
        scopeCoordinator.registered.remove(this);
        this.registration = null;
        scopeCoordinator.refresh();
    }

    public ScopeRegistration(
            ScopeOwner scopeOwner, boolean z) {
        this.owner = scopeOwner;
        this.emptyList = EmptyList.INSTANCE;
        this.emptyListCopy = this.emptyList;
        this.enabled = z;
    }
}
