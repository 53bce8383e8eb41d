/*
 * Gathers unrelated static helpers: colour contrast, keyboard and animator checks on Android, ref
 * labels, stream reading, bounded system-property parsing, coroutine start and state conversion,
 * and array copying and comparison. Most methods stand alone. contrastRatio relies on
 * relativeLuminance, and readBytes relies on sneakyThrow. The systemProp overloads chain from the
 * int version to the long version to the raw String lookup. The two flags are public mutable
 * statics shared by every caller, and no method in this class reads them.
 */
package app.util;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.os.Build;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import app.ui.loading.RefType;
import app.ui.loading.RepoRef;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.intrinsics.UndispatchedKt;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.lang.reflect.Array;

import kotlinx.coroutines.CoroutineStart;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletedExceptionally;
import kotlinx.coroutines.CompletedWithCancellation;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.DispatchedCoroutine;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.UndispatchedCoroutine;
import kotlinx.coroutines.intrinsics.CancellableKt;

import kotlinx.coroutines.internal.DispatchedContinuation;
import kotlinx.coroutines.internal.ScopeCoroutine;
import kotlinx.coroutines.internal.ThreadContextKt;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.text.StringsKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;

public class AppUtilsKt {
    public static boolean primaryFlag;
    public static boolean secondaryFlag;

    /**
     * The lighter luminance always ends up on top, so argument order does not matter and the
     * result is at least 1; white against black gives (1.0 + 0.05) / (0 + 0.05) = 21.
     */
    public static double contrastRatio(int i10, int i11) {
        double v10 = relativeLuminance(i10);
        double v11 = relativeLuminance(i11);
        if (v10 < v11) {
            double d = v10;
            v10 = v11;
            v11 = d;
        }
        return (v10 + 0.05d) / (v11 + 0.05d);
    }

    /**
     * Masking drops the alpha byte. Each channel is scaled to 0..1, put through the sRGB
     * linearising curve and weighted. Pure red 0xFF0000 gives 0.2126, and grey 0x808080 gives
     * 128/255 = 0.502, linearised to about 0.216.
     */
    public static double relativeLuminance(int i10) {
        double r = ((i10 >> 16) & 0xFF) / 255.0f;
        double g = ((i10 >> 8) & 0xFF) / 255.0f;
        double b = (i10 & 0xFF) / 255.0f;

        // Values at or below 0.03928 use the straight-line segment, and larger values use the
        // power curve.
        double lin_r = (r <= 0.03928d) ? (r / 12.92f) : Math.pow((r + 0.055d) / 1.055d, 2.4d);
        double lin_g = (g <= 0.03928d) ? (g / 12.92f) : Math.pow((g + 0.055d) / 1.055d, 2.4d);
        double lin_b = (b <= 0.03928d) ? (b / 12.92f) : Math.pow((b + 0.055d) / 1.055d, 2.4d);

        return (0.2126d * lin_r) + (0.7152d * lin_g) + (0.0722d * lin_b);
    }

    /**
     * Hiding needs the window token of a focused view, so nothing happens when no view has focus.
     */
    public static void hideKeyboard(Activity activity) {
        View currentFocus = activity.getCurrentFocus();
        if (currentFocus != null) {
            ((InputMethodManager) activity.getSystemService("input_method")).hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
        }
    }

    /**
     * Returns an empty string for a null ref. Any type other than BRANCH gets the "Tag: " prefix,
     * so a branch named main yields "Branch: main".
     */
    public static final String refLabel(RepoRef ref) {
        String label;
        if (ref == null) {
            label = "";
        } else {
            String name;
            String prefix;
            if (ref.type == RefType.BRANCH) {
                name = ref.name;
                prefix = "Branch: ";
            } else {
                name = ref.name;
                prefix = "Tag: ";
            }
            label = Intrinsics.stringPlus(prefix, name);
        }
        return label;
    }

    // Bit 1 of the mask selects the default context, bit 2 the default start mode.
    public static Job launch$default(CoroutineScope scope, CoroutineContext context, CoroutineStart start, Function2 block, int mask, Object marker) {
        if ((mask & 1) != 0) {
            context = EmptyCoroutineContext.INSTANCE;
        }
        if ((mask & 2) != 0) {
            start = CoroutineStart.DEFAULT;
        }
        return BuildersKt.launch(scope, context, start, block);
    }

    /**
     * The stream is not closed here, so the caller still owns it. The buffer starts at the larger
     * of 8192 and available(), then grows as 8 KiB chunks are appended.
     */
    public static final byte[] readBytes(InputStream stream) {
        try {
            ByteArrayOutputStream buffer = new ByteArrayOutputStream(Math.max(8192, stream.available()));
            byte[] chunk = new byte[8192];
            while (true) {
                int read = stream.read(chunk);
                // Only -1 ends the loop; a read of 0 bytes just goes round again.
                if (read < 0) {
                    break;
                }
                buffer.write(chunk, 0, read);
            }
            return buffer.toByteArray();
        } catch (Throwable thrown) {
            // IOException and other checked exceptions reach the caller unchanged even though this
            // method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The int bounds are widened, checked in the long overload and narrowed back. A parsed value
     * inside min..max fits an int, so the cast does not truncate it.
     */
    public static final int systemProp(String propertyName, int defaultValue, int minValue, int maxValue) {
        return (int) systemProp(propertyName, (long) defaultValue, (long) minValue, (long) maxValue);
    }

    /**
     * An absent property returns defaultValue without any range check. A present one must parse as
     * a long and lie in min..max inclusive, or an IllegalStateException is thrown; with a range of
     * 1..10, "20" and "abc" both throw.
     */
    public static final long systemProp(String propertyName, long defaultValue, long minValue, long maxValue) {
        String value = systemProp(propertyName);
        if (value != null) {
            Long parsed = StringsKt.toLongOrNull(value);
            if (parsed == null) {
                String message = "System property '" + propertyName + "' has unrecognized value '" + value + "'";
                throw new IllegalStateException(message.toString());
            }
            defaultValue = parsed;
            if (!(minValue <= defaultValue && defaultValue <= maxValue)) {
                String message = "System property '" + propertyName + "' should be in range " + minValue + ".." + maxValue + ", but is '" + defaultValue + "'";
                throw new IllegalStateException(message.toString());
            }
        }
        return defaultValue;
    }

    /**
     * Returns null both when the property is unset and when a SecurityException blocks reading it.
     */
    public static final String systemProp(String propertyName) {
        String value = null;
        try {
            value = System.getProperty(propertyName);
        } catch (SecurityException e) {
        }
        return value;
    }

    /**
     * Bit 4 of mask replaces minValue with 1, and bit 8 replaces maxValue with Integer.MAX_VALUE;
     * mask 12 gives the range 1..Integer.MAX_VALUE whatever bounds were passed.
     */
    public static int systemProp$default(String propertyName, int defaultValue, int minValue, int maxValue, int mask, Object marker) {
        return systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }

    public static long systemProp$default(String propertyName, long defaultValue, long minValue, long maxValue, int mask, Object marker) {
        return systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1L : minValue, (mask & 8) != 0 ? Long.MAX_VALUE : maxValue);
    }

    /**
     * ensureActive throws at once if the job in the merged context is already cancelled. After
     * that, one of three paths starts the block: in place when the context did not change, in
     * place with swapped thread context when the dispatcher is the same, or through the new
     * dispatcher otherwise.
     */
    public static final <T> Object withContext(CoroutineContext context, Function2<? super CoroutineScope, ? super Continuation<? super T>, ? extends Object> block,
            Continuation<? super T> uCont) {
        CoroutineContext oldContext = uCont.getContext();
        CoroutineContext newContext = oldContext.plus(context);
        JobKt.ensureActive(newContext);
        Object result;
        // This is reference equality, so the branch is taken only when merging left the very same
        // context object.
        if (newContext == oldContext) {
            ScopeCoroutine coroutine = new ScopeCoroutine<>(newContext, uCont);
            result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
        } else {
            ContinuationInterceptor.Key key = ContinuationInterceptor.Key;
            if (Intrinsics.areEqual(newContext.get(key), oldContext.get(key))) {
                // Same dispatcher: run in place with the new thread context.
                UndispatchedCoroutine coroutine = new UndispatchedCoroutine<>(newContext, uCont);
                // Thread-context elements are installed before the block starts and restored in
                // finally, so they are reset even when the block throws.
                Object oldValue = ThreadContextKt.updateThreadContext(newContext, null);
                try {
                    result = UndispatchedKt.startUndispatchedOrReturn(coroutine, coroutine, block);
                } finally {
                    ThreadContextKt.restoreThreadContext(newContext, oldValue);
                }
            } else {
                DispatchedCoroutine coroutine = new DispatchedCoroutine<>(newContext, uCont);
                CancellableKt.startCoroutineCancellable(block, coroutine, coroutine, null);
                // getResult gives either the finished value or the suspension marker, when the
                // block is still running on the other dispatcher.
                result = coroutine.getResult();
            }
        }
        return result;
    }

    /**
     * The receiver is ignored. Below API 26 there is no such query, so animators are reported as
     * enabled.
     */
    public static final boolean areAnimatorsEnabled(Object receiver) {
        return Build.VERSION.SDK_INT >= 26 ? ValueAnimator.areAnimatorsEnabled() : true;
    }

    /**
     * Nulls sort first, and the same reference, including two nulls, compares as 0; for example
     * (null, "a") gives -1.
     */
    public static final <T extends Comparable<?>> int compareValues(T a, T b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return ((Comparable<Object>) a).compareTo(b);
    }

    /**
     * Truncates or pads with zeros: [1,2,3] with newSize 5 gives [1,2,3,0,0], and with newSize 2
     * gives [1,2]. A negative newSize throws NegativeArraySizeException.
     */
    public static final int[] copyOf(int[] source, int newSize) {
        int[] copy = new int[newSize];
        System.arraycopy(source, 0, copy, 0, newSize >= source.length ? source.length : newSize);
        return copy;
    }

    public static final <E> E[] copyOf(E[] source, int newSize) {
        // The new array takes the source's runtime component type, so the cast to E[] matches the
        // real type; padding slots are null.
        Object[] copy = (Object[]) Array.newInstance(source.getClass().getComponentType(), newSize);
        System.arraycopy(source, 0, copy, 0, newSize >= source.length ? source.length : newSize);
        return (E[]) copy;
    }

    public static final String classSimpleName(Object value) {
        return value.getClass().getSimpleName();
    }

    public static final String hexAddress(Object value) {
        // Uses the identity hash, so an overridden hashCode does not change the printed address.
        return Integer.toHexString(System.identityHashCode(value));
    }

    public static final <T> Object recoverResult(Object state, Continuation<? super T> uCont) {
        // A CompletedExceptionally state becomes a failed Result carrying its cause, and any other
        // state passes through as the value.
        return state instanceof CompletedExceptionally ? ResultKt.createFailure(((CompletedExceptionally) state).cause) : state;
    }

    /**
     * If toString throws, the class name plus the identity hex address is used instead.
     */
    public static final String toDebugString(Continuation<?> continuation) {
        String text;
        if (continuation instanceof DispatchedContinuation) {
            text = continuation.toString();
        } else {
            Object outcome;
            try {
                outcome = continuation + "@" + hexAddress(continuation);
            } catch (Throwable e) {
                outcome = ResultKt.createFailure(e);
            }
            text = (String) (outcome instanceof Result.Failure ? continuation.getClass().getName() + "@" + hexAddress(continuation) : outcome);
        }
        return text;
    }

    /**
     * This is the reverse of recoverResult. A failed Result becomes CompletedExceptionally, a
     * success with a cancellation callback is wrapped with that callback, and any other success
     * passes through as it is.
     */
    public static final <T> Object toState(Object result, Function1<? super Throwable, Unit> onCancellation) {
        Throwable exception = result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
        if (exception == null) {
            if (onCancellation != null) {
                result = new CompletedWithCancellation(result, onCancellation);
            }
        } else {
            result = new CompletedExceptionally(exception, false);
        }
        return result;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type variable is erased, so no ClassCastException occurs. The
        // RuntimeException return type lets callers write "throw sneakyThrow(...)".
        throw (T) thrown;
    }
}
