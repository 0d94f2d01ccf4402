package com.zalnelix.clock.ad;

import app.clock.ui.ClockUiUtils;

import kotlinutil.KotlinIntrinsics;

import controls.BaseController;

import android.content.Context;

import androidx.lifecycle.ViewModel;

import nativead.AdManager;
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

    public AdViewModel(final AdManager adManager) {
        KotlinIntrinsics.checkNotNullParam(adManager, "adManager");
        this.uiState = ClockUiUtils.createStateFlowHolder(this, new AdState(AdStatus.initial));
        IndexedCallback callback = new IndexedCallback(13, this);
        Context context = adManager.context;
        KotlinIntrinsics.checkNotNullParam(context, "context");
        new NativeAdLoader(context, "", new BaseController(0), new WrappedCallback(3, callback)).load();
    }

    @Override // store.StateHost
    public final StateStore store() {
        return this.uiState;
    }
}
