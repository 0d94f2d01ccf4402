/*
 * Holds the ad screen's state in a flow store that starts at the initial AdStatus. The constructor
 * also starts one native-ad load, handing the loader a WrappedCallback around an IndexedCallback
 * that holds this view model.
 */
package com.zalnelix.clock.ad;

import app.clock.ui.ClockUiUtils;

import kotlin.jvm.internal.Intrinsics;

import controls.BaseController;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import app.nativead.AdService;
import nativead.NativeAdLoader;

import adstate.AdState;

import admodel.AdStatus;

import support.WrappedCallback;

import composeui.IndexedCallback;

import store.StateHost;
import store.StateStore;

import flowstore.StateFlowStore;

public final class AdViewModel extends ViewModel implements StateHost {
    public final StateFlowStore uiState;

    public AdViewModel(final AdService adManager) {
        Intrinsics.checkNotNullParameter(adManager, "adManager");
        this.uiState = ClockUiUtils.createStateFlowHolder(this, new AdState(AdStatus.initial));
        IndexedCallback callback = new IndexedCallback(13, this);
        Context context = adManager.context;
        Intrinsics.checkNotNullParameter(context, "context");
        // The loader gets the adManager's context and is loaded at once, so each new AdViewModel
        // issues its own load.
        new NativeAdLoader(context, "", new BaseController(0), new WrappedCallback(3, callback)).load();
    }

    @Override // store.StateHost
    public final StateStore store() {
        return this.uiState;
    }
}
