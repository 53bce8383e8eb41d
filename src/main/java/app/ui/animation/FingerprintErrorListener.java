/*
 * Failure counterpart of FingerprintAuthListener: it receives the Throwable and sets false on the
 * same updateResult, so observers see only the outcome.
 */
package app.ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Saving the fingerprint settings failed.
 */
public final class FingerprintErrorListener extends Lambda<Unit> implements Function1<Throwable, Unit> {

    public final FingerprintConfigViewModel viewModel;

    public FingerprintErrorListener(FingerprintConfigViewModel viewModel) {
        super(1);
        this.viewModel = viewModel;
    }

    @Override
    public Unit invoke(Throwable e) {
        // The error itself is dropped here, neither logged nor shown; it must run on the main
        // thread because setValue does.
        viewModel.updateResult.setValue(false);
        return Unit.INSTANCE;
    }
}
