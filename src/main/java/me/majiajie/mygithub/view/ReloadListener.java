/*
 * Adapts a Kotlin no-argument function to LoadDataView.OnReloadListener, calling it on each
 * onReload; a null function would throw there.
 */
package me.majiajie.mygithub.view;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

/**
 * 重新加载回调
 */
public final class ReloadListener implements LoadDataView.OnReloadListener {
    public final Function0<Unit> listener;

    public ReloadListener(Function0<Unit> listener) {
        this.listener = listener;
    }

    @Override
    public void onReload() {
        listener.invoke();
    }
}
