/*
 * Single-value form of the same pattern: setData stores a status and a value and requests a build,
 * which passes the value to buildModels(T). It also carries a reload action and an Integer no-data
 * hint, which subclasses read through the getters.
 */
package me.majiajie.mygithub.helper;

import app.github2.DataStatus;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public abstract class TypedAsyncEpoxyController<T> extends BaseTypedAsyncEpoxyController {

    private final Function0<Unit> reload;

    /**
     * May be null; getHintNoData returns it exactly as given.
     */
    private final Integer hintNoData;

    private DataStatus status;


    private T data;

    public TypedAsyncEpoxyController(Function0<Unit> reload, Integer hintNoData) {
        this.reload = reload;
        this.hintNoData = hintNoData;
    }

    @Override
    public void buildModels() {
        if (!isBuildingModels()) {
            throw new IllegalStateException("You cannot call `buildModels` directly. Call `setData` instead to trigger a model refresh with new data.");
        }
        buildModels(data);
    }

    public abstract void buildModels(T data);

    public final Integer getHintNoData() {
        return hintNoData;
    }

    public final void setData(DataStatus status, T data) {
        this.status = status;
        this.data = data;

        setAllowModelBuildRequests(true);
        requestModelBuild();
        setAllowModelBuildRequests(false);
    }

    public final Function0<Unit> getReload() {
        return reload;
    }
}
