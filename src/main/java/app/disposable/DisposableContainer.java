package app.disposable;

import app.disposables.Disposable;

public interface DisposableContainer {

    /**
     * Gives the container a Disposable to hold; implementations define what the boolean result
     * means.
     */
    boolean setResource(Disposable resource);
}
