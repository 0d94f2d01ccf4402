package app.display;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;

import b.s_2;

import app.clock.ui.ClockUiUtils;

import app.receiver.ViewModelComponentBuilder;

import com.zalnelix.designclock.MainActivity;

import java.util.Objects;
import java.util.Set;

public abstract class ComponentActivityBase extends s_2 implements L5.b_2 {
	/**
	 * volatile makes the double-checked creation in c publish a fully built manager to other
	 * threads.
	 */
	public volatile J5.b_2 componentManager;
	public final Object componentLock;
	public boolean injected;

	public ComponentActivityBase() {
		super();
		this.componentLock = new Object();
		this.injected = false;
		ContextAvailableListener listener = new ContextAvailableListener((MainActivity) this);
		F3.j_2 holder = this.E;
		holder.getClass();
		Context context = (Context) holder.E;
		if (context != null) {
			// If a context already exists, the listener runs now. It is still registered, and its
			// injected check stops a second run.
			listener.a(context);
		}
		Set set = (Set) holder.D;
		set.add(listener);
	}

	@Override
	public final Object c() {
		if (this.componentManager == null) {
			Object lock = this.componentLock;
			synchronized (lock) {
				// Checked again under the lock so two threads never create two managers.
				if (this.componentManager == null) {
					this.componentManager = new J5.b_2(this);
				}
			}
		}
		return this.componentManager.c();
	}

	@Override
	public final ViewModelProvider.Factory d() {
		ViewModelProvider.Factory value = T.getValue();
		ComponentImpl componentImpl = (ComponentImpl) (I5.a_2) ClockUiUtils.unwrapComponent(this, I5.a_2.class);
		componentImpl.getClass();
		// These names and the count of 3 must match the view models built by
		// ViewModelFactoryProvider.
		t4.m_2 classNames = t4.m_2.t(3, "com.zalnelix.clock.ad.AdViewModel", "com.zalnelix.clock.feature.clock.ClockViewModel",
				"com.zalnelix.setting.SettingViewModel");
		ViewModelComponentBuilder receiver = new ViewModelComponentBuilder(componentImpl.singleton,
				componentImpl.activityRetain);
		if (this.getIntent() != null) {
			this.getIntent().getExtras();
		}

		// requireNonNull throws if T holds no value.
		return new I5.f(classNames, Objects.requireNonNull(value), receiver);
	}
}
