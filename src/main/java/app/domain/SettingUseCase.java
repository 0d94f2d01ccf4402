/*
 * Adds no behaviour of its own: it exposes the repository it was built with as a public field.
 */
package app.domain;

import app.data.UserRepository;

/** Saves the settings through its repository (see ClockSettingsApplyCoroutine). */
public final class SettingUseCase {
    public final UserRepository dataSource;

    public SettingUseCase(UserRepository dataSource) {
        this.dataSource = dataSource;
    }
}
