/*
 * Backs the settings screen. Its store starts from a state built out of default ClockSettings, and
 * an intent launched at construction runs ClockSettingsSaveCoroutine. Each applySettings call
 * launches ClockSettingsApplyCoroutine with the new settings.
 */
package com.zalnelix.setting

import app.analytics.AnalyticsLogger
import app.clock.coroutine.ClockStateReducer
import app.clock.settings.ClockSettings
import app.clock.settings.ClockSettingsApplyCoroutine
import app.clock.settings.ClockSettingsSaveCoroutine
import app.clock.ui.ClockUiUtils
import app.domain.SettingUseCase
import app.domain.UserUseCase
import androidx.lifecycle.ViewModel
import dsl.intent
import flow.collect.ObjectRef
import flowstore.StateFlowStore
import kotlinx.coroutines.Job
import store.StateHost

/** The settings screen: state is a ClockScreenState (the preview, fixed at 23:30:00), loaded from the store. */
class SettingViewModel(
    @JvmField val storage: UserUseCase,
    @JvmField val repository: SettingUseCase,
    @JvmField val analytics: AnalyticsLogger,
) : ViewModel(), StateHost {
    /**
     * Declared before init, so it is assigned when init launches its intent: Kotlin runs
     * initialisers in source order, and store() returns this field.
     */
    private val container: StateFlowStore =
        ClockUiUtils.createStateFlowHolder(this, ClockStateReducer(ClockSettings(), 1).invoke(ObjectRef(null)))

    init {
        intent { ClockSettingsSaveCoroutine(this, this@SettingViewModel) }
    }

    override fun store(): StateFlowStore = container

    /** Saves the changed settings, sends them to analytics and refreshes the preview. */
    fun applySettings(settings: ClockSettings): Job = intent { ClockSettingsApplyCoroutine(this, this@SettingViewModel, settings) }
}
