/*
 * Completes registrationStore with the installation id once an installation entry reaches one of
 * three registration statuses. Exceptions are ignored.
 */
package io;

import com.google.firebase.installations.local.PersistedInstallation$RegistrationStatus;

public final class RegistrationStatusHandler implements InstallationStateListener {

    public final ResultSource registrationStore;

    public RegistrationStatusHandler(ResultSource registrationStore) {
        this.registrationStore = registrationStore;
    }

    @Override
    public final boolean onStateReached(InstallationEntry constraints) {
        PersistedInstallation$RegistrationStatus status = constraints.registrationStatus;
        // UNREGISTERED, REGISTERED and REGISTER_ERROR count as reached. Any other status returns
        // false and sets nothing.
        if (status == PersistedInstallation$RegistrationStatus.UNREGISTERED
                || status == PersistedInstallation$RegistrationStatus.REGISTERED
                || status == PersistedInstallation$RegistrationStatus.REGISTER_ERROR) {
            this.registrationStore.trySetResult(constraints.installationId);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onException(Exception constraints) {
        // Returns false for every exception and leaves registrationStore untouched.
        return false;
    }
}
