/*
 * Epoxy controller that holds two data values and a status. setData stores them and requests a
 * rebuild, and buildModels passes the two values to the subclass's two-argument builder.
 */
package me.majiajie.mygithub.helper;

import app.github2.DataStatus;

public abstract class Typed2AsyncEpoxyController<T, U> extends BaseTypedAsyncEpoxyController {


    private T data1;

    private U data2;

    private DataStatus status;

    @Override
    public void buildModels() {
        if (!isBuildingModels()) {
            throw new IllegalStateException("You cannot call `buildModels` directly. Call `setData` instead to trigger a model refresh with new data.");
        }
        buildModels(data1, data2);
    }

    public abstract void buildModels(T t, U u);

    public final void setData(DataStatus status, T t, U u) {
        this.status = status;
        this.data1 = t;
        this.data2 = u;

        // Requests are opened only around this one call and closed again, so the values set just
        // above are what the next build reads.
        setAllowModelBuildRequests(true);
        requestModelBuild();
        setAllowModelBuildRequests(false);
    }
}
