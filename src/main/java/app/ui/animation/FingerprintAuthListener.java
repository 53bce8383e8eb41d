/*
 * Kotlin one-argument lambda that ignores its argument and marks the fingerprint settings save as
 * succeeded by setting true on the view model's updateResult.
 */
package app.ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * The fingerprint settings were saved.
 */
public final class FingerprintAuthListener extends Lambda<Unit> implements Function1<Object, Unit> {

    public final FingerprintConfigViewModel viewModel;

    public FingerprintAuthListener(FingerprintConfigViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Object it) {
        // setValue is LiveData's main-thread setter, so this lambda must be invoked on the main
        // thread.
        viewModel.updateResult.setValue(true);
        return Unit.INSTANCE;
    }
}
