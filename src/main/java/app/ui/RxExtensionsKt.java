/*
 * Helpers that run RxJava Singles off the main thread and deliver their results on it, and that
 * turn API result wrappers into plain Singles. Both subscribe helpers subscribe on the io
 * scheduler and observe on the Android main thread, so observer callbacks may touch views and
 * LiveData. The unwrap helpers only build a flatMap chain and start no work until subscribed.
 */
package app.ui;

import android.util.Log;

import api.ApiResult;

import java.util.Objects;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleResumeNext;
import io.reactivex.observers.DisposableSingleObserver;
import io.reactivex.schedulers.Schedulers;

import app.github.mapping.ResponseMapper;
import app.github.mapping.ResponseMapper3;
import app.github.mapping.ResultMapper;
import kotlin.jvm.internal.Intrinsics;

public final class RxExtensionsKt {
    public static final <T> void subscribeObserver(Single<T> single, DisposableSingleObserver<T> observer) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        ResponseMapper3 transform = ResponseMapper3.errorMapper;
        // SingleResumeNext swaps any upstream error for the Single that errorMapper returns for
        // it; subscribeOn then makes the subscription, and so the request, happen on an io thread.
        Single<T> source = new SingleResumeNext<T>(single, (Function) transform).subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(source);
        try {
            source.observeOn(scheduler).subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Failures of the subscription itself are rethrown wrapped in a NullPointerException.
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * Subscribes and drops the outcome: success is ignored and errors are logged.
     */
    public static final <T> void subscribeLogErrors(Single<T> single) {
        Single<T> source = single.subscribeOn(Schedulers.io());
        Scheduler scheduler = AndroidSchedulers.mainThread();
        Objects.requireNonNull(source);
        DisposableSingleObserver<T> observer = new DisposableSingleObserver<T>() {
            @Override
            public void onError(Throwable e) {
                // Failures are logged and otherwise ignored.
                Intrinsics.checkNotNullParameter(e, "e");
                Log.e("RxExtensionsKt", "Subscribed request failed", e);
            }

            @Override
            public void onSuccess(T data) {
            }
        };
        try {
            source.observeOn(scheduler).subscribe(observer);
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    public static final <T> Single<T> unwrapResult(Single<ApiResult<T>> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // resultMapper turns each ApiResult into a Single, and that Single's success or error
        // becomes the returned one's; the raw Function cast lets the mapper be passed without
        // generic types.
        Single mapped = single.flatMap((Function) ResultMapper.resultMapper);
        // Asserts that flatMap returned non-null; the message text is only diagnostic.
        Intrinsics.checkNotNullExpressionValue(mapped, "this.flatMap {\n        i…(it.msg))\n        }\n    }");
        return mapped;
    }

    public static final Single<Object> unwrapObjectResult(Single<ApiResult<Object>> single) {
        Intrinsics.checkNotNullParameter(single, "<this>");
        // Same shape as unwrapResult for Object payloads, but with WRAP_RESULT as the mapper.
        Single mapped = single.flatMap((Function) ResponseMapper.WRAP_RESULT);
        Intrinsics.checkNotNullExpressionValue(mapped, "this.flatMap {\n        i…(it.msg))\n        }\n    }");
        return mapped;
    }
}
