/*
 * Tracks a group of disposables so they can be released together: add stores an item, setResource
 * takes one out without disposing it, removeAndDispose takes it out and disposes it, and dispose
 * marks the group finished and disposes every stored item. The mode chosen at construction picks
 * the storage, a HashTableSet for 0 and a LinkedList otherwise, and every method branches on it.
 * Each mutation reads the volatile disposed flag first and then checks it again under the object's
 * monitor, so the flag and the container change together. Once disposed, the group stays disposed
 * and disposes anything later passed to add.
 */
package app.disposables;

import app.disposable.DisposableContainer;
import app.errors.ErrorHandler;
import app.exception.CompositeError;
import app.util.ExceptionUtil;
import app.util.HashTableSet;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

// Mode 0 keeps the disposables in an open-addressing hash set, any other mode in a linked list.
public final class DisposableGroup implements Disposable, DisposableContainer {

    /**
     * Fixed at construction; every method casts container according to this value, so the two must
     * always agree.
     */
    public final int mode;
    /**
     * Created lazily on the first add and set back to null by dispose, so null means either
     * nothing was added yet or the group is disposed. It is read and replaced only while holding
     * this object's monitor.
     */
    public Object container;
    /**
     * Volatile so the unlocked fast-path checks see a dispose made on another thread; it only ever
     * goes from false to true, and only inside the monitor.
     */
    public volatile boolean disposed;

    public DisposableGroup(int mode) {
        this.mode = mode;
    }

    /**
     * Removes d from the group without disposing it and returns whether it was found. Throws
     * NullPointerException for a null d, and returns false if the group is or becomes disposed,
     * since the container is gone by then.
     */
    @Override
    public boolean setResource(Disposable d) {
        switch (mode) {
            default:
                Objects.requireNonNull(d, "Disposable item is null");
                if (!disposed){
                    synchronized (this){
                        if (disposed){
                            return false;
                        }
                        List<Disposable> set = (List<Disposable>) this.container;
                        // A group with no add yet has a null list, which counts as not found;
                        // List.remove drops only the first element equal to d.
                        return set != null && set.remove(d);
                    }
                }
                return false;
            case 0:
                Objects.requireNonNull(d, "disposables is null");
                if (!disposed) {
                    synchronized (this) {
                        if (disposed) {
                            return false;
                        }

                        HashTableSet set = (HashTableSet) container;
                        if (set != null) {
                            // linear probing from the hashed slot until the item or an empty slot is found
                            Object[] keys = set.keys;
                            int mask = set.mask;
                            // With mask 7 and a mixed hash of 13, the search starts at slot 13 & 7
                            // = 5, and pos + 1 & mask then walks to 6, then 7, then wraps to 0.
                            int pos = HashTableSet.mix(d.hashCode()) & mask;
                            Object current = keys[pos];
                            // An empty starting slot means d was never stored, so control falls
                            // through to return false.
                            if (current != null) {
                                if (!current.equals(d)) {
                                    do {
                                        pos = pos + 1 & mask;
                                        current = keys[pos];
                                        if (current == null) {
                                            return false;
                                        }
                                    } while (!current.equals(d));
                                }
                                // The slot index, together with the same keys array and mask, goes
                                // to removeEntry so that the entry found by the probe is the one
                                // removed.
                                set.removeEntry(pos, keys, mask);
                                return true;
                            }
                        }
                        return false;
                    }
                }

                return false;
        }
    }

    /**
     * Stores the disposable and returns true; if the group is already disposed, it disposes the
     * argument at once and returns false, so nothing added after dispose is left undisposed. The
     * container is created on first use inside the lock so two racing first adds cannot each
     * install their own.
     */
    public boolean add(Disposable disposable) {
        switch (mode){
            default:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            List<Disposable> set = (List<Disposable>) this.container;
                            if (set == null) {
                                this.container = set = new LinkedList<>();
                            }
                            set.add(disposable);
                            return true;
                        }
                    }
                }

                // Reached both when the fast-path check sees disposed and when the check inside
                // the lock does; the dispose call runs outside the monitor.
                disposable.dispose();
                return false;
            case 0:
                if (!disposed) {
                    synchronized (this) {
                        if (!disposed) {
                            HashTableSet set = (HashTableSet) this.container;
                            if (set == null) {
                                this.container = set = new HashTableSet();
                            }
                            set.add(disposable);
                            return true;
                        }
                    }
                }

                disposable.dispose();
                return false;
        }
    }

    /**
     * Disposes the item only when setResource actually removed it, so an item that was never in
     * the group, or a group already disposed, leaves the argument untouched and returns false.
     * Both branches are identical because setResource does the mode switch.
     */
    public boolean removeAndDispose(Disposable disposable) {
        switch (mode){
            default:
                if (setResource(disposable)){
                    disposable.dispose();
                    return true;
                }
                return false;
            case 0:
                if (setResource(disposable)){
                    disposable.dispose();
                    return true;
                }
                return false;
        }
    }

    /**
     * Runs its work once: the first caller flips disposed and detaches the container under the
     * monitor, then disposes the items after leaving it, so no item's dispose runs while the
     * monitor is held. Later calls return immediately.
     */
    @Override
    public void dispose() {

        switch (mode){
            default:
                if (!disposed) {
                    List<Disposable> set;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        set = (List<Disposable>) container;
                        container = null;
                    }

                    // Every item is disposed even when earlier ones throw; failures are collected
                    // and thrown together after the loop.
                    List<Throwable> errors = null;
                    if (set != null){
                        for (Disposable disposable: set){
                            try {
                                disposable.dispose();
                            } catch (Throwable e) {
                                // Called before collecting, so if it throws for an error, the loop
                                // stops there and the remaining items are not disposed.
                                ErrorHandler.throwIfFatal(e);
                                if (errors == null) {
                                    errors = new ArrayList<>();
                                }
                                errors.add(e);
                            }
                        }
                        // A single failure is rethrown through ExceptionUtil.wrapOrThrow, and two
                        // or more are bundled in a CompositeError; either way the group already
                        // counts as disposed.
                        if (errors != null){
                            if (errors.size() == 1){
                                Throwable e = errors.get(0);
                                throw ExceptionUtil.wrapOrThrow(e);
                            }
                            throw new CompositeError(errors);
                        }
                    }
                }
                return;
            case 0:
                if (!disposed) {
                    HashTableSet set;
                    synchronized (this) {
                        if (disposed) {
                            return;
                        }
                        disposed = true;
                        set = (HashTableSet) container;
                        container = null;
                    }

                    List<Throwable> errors = null;
                    if (set != null) {
                        // Walks the raw slot array, so empty slots are skipped by the instanceof
                        // check, which is false for null.
                        for (Object o : set.keys) {
                            if (o instanceof Disposable) {
                                try {
                                    ((Disposable) o).dispose();
                                } catch (Throwable ex) {
                                    ErrorHandler.throwIfFatal(ex);
                                    if (errors == null) {
                                        errors = new ArrayList<>();
                                    }
                                    errors.add(ex);
                                }
                            }
                        }
                        if (errors != null) {
                            if (errors.size() == 1) {
                                throw ExceptionUtil.wrapOrThrow(errors.get(0));
                            }
                            throw new CompositeError(errors);
                        }
                    }
                }
                return;
        }
    }

    /**
     * Both branches read the same volatile flag, so the answer does not depend on mode.
     */
    @Override
    public boolean isDisposed() {

        switch (mode){
            default:
                return disposed;
            case 0:
                return disposed;
        }
    }
}
