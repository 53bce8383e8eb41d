/*
 * Guards AsyncEpoxyController's model rebuilds behind a flag that the subclass switches on and
 * off.
 */
package me.majiajie.mygithub.helper;

import com.airbnb.epoxy.AsyncEpoxyController;

/**
 * AsyncEpoxyController whose model builds may only be requested from the subclass's setData.
 */
public abstract class BaseTypedAsyncEpoxyController extends AsyncEpoxyController {

    /**
     * Starts false, so every requestModelBuild throws until setAllowModelBuildRequests(true) has
     * been called.
     */
    private boolean allowModelBuildRequests;

    public final void setAllowModelBuildRequests(boolean allowModelBuildRequests) {
        this.allowModelBuildRequests = allowModelBuildRequests;
    }

    @Override
    public void requestModelBuild() {
        // The flag is checked on every call, so turning it off again makes later calls throw.
        if (!allowModelBuildRequests) {
            throw new IllegalStateException("You cannot call `requestModelBuild` directly. Call `setData` instead to trigger a model refresh with new data.");
        }
        super.requestModelBuild();
    }
}
