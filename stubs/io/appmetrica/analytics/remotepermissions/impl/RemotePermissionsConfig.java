// Stand-in for AppMetrica remote-permissions internals (io.appmetrica.analytics:analytics-remote-permissions), which
// the served artifact keeps under shortened names: only what the project's copy of the module calls.
package io.appmetrica.analytics.remotepermissions.impl;

import java.util.Collections;
import java.util.Set;

public final class RemotePermissionsConfig {
    private final Set<String> permittedPermissions;

    public RemotePermissionsConfig(Set<String> permittedPermissions) {
        this.permittedPermissions = Collections.unmodifiableSet(permittedPermissions);
    }

    public Set<String> getPermittedPermissions() {
        return permittedPermissions;
    }
}
