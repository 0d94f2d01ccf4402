/*
 * Passes the repository's settings flow on unchanged; each emission is a complete ClockSettings.
 */
package app.domain

import app.clock.settings.ClockSettings
import app.data.UserRepository
import kotlinx.coroutines.flow.Flow

class UserUseCase(private val repository: UserRepository) {
    fun getSettings(): Flow<ClockSettings> = repository.read()
}
