/*
 * Contract for objects that accept a Disposable through setResource.
 */
package app.disposable;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {

    boolean setResource(Disposable resource);
}
