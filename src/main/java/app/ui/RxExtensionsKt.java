package app.ui;

import api.ApiResult;

import d.l_2;

import java.util.Objects;

import k8.f_2;
import k8.g_2;

import app.github.mapping.ResponseMapper;
import app.github.mapping.ResultMapper;
import mapping.SubscribeTransform;

import z7.m_2;
import z7.n_2;
import z7.r_2;

public final class RxExtensionsKt {
    /**
     * Runs the source through SubscribeTransform, then delivers its result to the given observer.
     */
    public static final <T> void subscribeObserver(n_2<T> single, o8.a_2<T> observer) {
        b3.a_2.g(single, "<this>");
        SubscribeTransform transform = SubscribeTransform.INSTANCE;
        r_2 source = new g_2<>(single, transform).h(q8.a_2.a);
        m_2 scheduler = a8.a_2.a();
        Objects.requireNonNull(source);
        try {
            source.a(new f_2.a_2<>(observer, scheduler));
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            // Failures of the subscription itself are rethrown wrapped in a NullPointerException.
            l_2.s(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * Subscribes and drops the outcome: success is ignored and errors are swallowed.
     */
    public static final <T> void subscribeAndForget(n_2<T> single) {
        r_2 source = single.h(q8.a_2.a);
        m_2 scheduler = a8.a_2.a();
        Objects.requireNonNull(source);
        o8.a_2 observer = new o8.a_2<T>() {
            @Override
            public void onError(Throwable e) {
                // Nothing beyond the argument check runs, so failures are never reported.
                b3.a_2.g(e, "e");
            }

            @Override
            public void onSuccess(T data) {
            }
        };
        try {
            source.a(new f_2.a_2<>(observer, scheduler));
            return;
        } catch (NullPointerException e) {
            throw e;
        } catch (Throwable e) {
            l_2.s(e);
            NullPointerException wrapped = new NullPointerException("subscribeActual failed");
            wrapped.initCause(e);
            throw wrapped;
        }
    }

    /**
     * Each ApiResult is flat-mapped through ResultMapper.resultMapper into a plain value.
     */
    public static final <T> n_2<T> unwrapResult(n_2<ApiResult<T>> single) {
        b3.a_2.g(single, "<this>");
        n_2 mapped = single.d(ResultMapper.resultMapper);
        b3.a_2.f(mapped, "this.flatMap {\n        i…(it.msg))\n        }\n    }");
        return mapped;
    }

    /**
     * Same as unwrapResult, but flat-mapped through ResponseMapper.WRAP_RESULT.
     */
    public static final n_2<Object> unwrapObjectResult(n_2<ApiResult<Object>> single) {
        b3.a_2.g(single, "<this>");
        n_2 mapped = single.d(ResponseMapper.WRAP_RESULT);
        b3.a_2.f(mapped, "this.flatMap {\n        i…(it.msg))\n        }\n    }");
        return mapped;
    }
}
