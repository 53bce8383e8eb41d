/*
 * Base for view models that act as their own lifecycle owner and hand out RxJava single observers.
 * The constructor stores the repository, sets up two lazy values and moves the lifecycle registry
 * to CREATED at once. onCleared later moves that registry to DESTROYED. The observer handler is
 * built on the same registry, so observers registered through observeSingle are tied to a
 * lifecycle that follows this view model rather than a screen.
 */
package app.core;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.core2.GitHubRepository;

import app.github2.Subject;

import kotlin.jvm.internal.Intrinsics;

import kotlin.LazyKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import me.majiajie.mygithub.helper.RxObserverHandler;

import io.reactivex.observers.DisposableSingleObserver;

import kotlin.Lazy;

import kotlin.Unit;

public abstract class BaseViewModel extends ViewModel implements LifecycleOwner {

	public final Lazy lifecycleRegistryLazy;

	public final MutableLiveData<Placeholder> liveData = new MutableLiveData<>();

	public final GitHubRepository dataRepository;

	public final Lazy rxObserverHandlerLazy;

	public final Subject<String> subject = new Subject<>();

	public static final class Placeholder {
	}

	public BaseViewModel(GitHubRepository mDataRepository) {
		super();
		Intrinsics.checkNotNullParameter(mDataRepository, "mDataRepository");

		this.dataRepository = mDataRepository;
		// Both lazy fields must be assigned before the registry is read below, because
		// getLifecycleRegistry dereferences the lazy field and would throw a NullPointerException
		// if it were still unset.
		this.lifecycleRegistryLazy = LazyKt.lazy(new lifecycleRegistryLazy$1(this));
		this.rxObserverHandlerLazy = LazyKt.lazy(new rxObserverHandlerLazy$1(this));
		LifecycleRegistry lifecycleRegistry = getLifecycleRegistry();
		lifecycleRegistry.setCurrentState(Lifecycle.State.CREATED);
	}

	@Override
	public Lifecycle getLifecycle() {
		return getLifecycleRegistry();
	}

	@Override
	public void onCleared() {
		LifecycleRegistry lifecycleRegistry = getLifecycleRegistry();
		// Marks the owner as gone for everything observing this registry once the view model is
		// cleared.
		lifecycleRegistry.setCurrentState(Lifecycle.State.DESTROYED);
	}

	public final LifecycleRegistry getLifecycleRegistry() {
		return (LifecycleRegistry) this.lifecycleRegistryLazy.getValue();
	}

	public final <T> DisposableSingleObserver<T> observeSingle(
			String tag,
			Function1<? super T, Unit> onSuccess,
			Function1<? super Throwable, Unit> onError) {
		Intrinsics.checkNotNullParameter(tag, "tag");
		Intrinsics.checkNotNullParameter(onSuccess, "onSuccess");
		Intrinsics.checkNotNullParameter(onError, "onError");

		// Wraps the two callbacks and registers the observer with the lazily created handler under
		// the given tag, then returns it so the caller can subscribe it.
		CallbackSingleObserver observer = new CallbackSingleObserver(onSuccess, onError);
		((RxObserverHandler) this.rxObserverHandlerLazy.getValue()).addDisposable(tag, observer);
		Intrinsics.checkNotNullExpressionValue(observer, "mDataObservers.newSingle\u2026rver(tag, singleObserver)");
		return observer;
	}

	public static final class lifecycleRegistryLazy$1 extends Lambda<LifecycleRegistry> implements Function0<LifecycleRegistry> {
		final BaseViewModel this$0;

		public lifecycleRegistryLazy$1(BaseViewModel $super) {
			super(0);
			this.this$0 = $super;
		}

		@Override
		public final LifecycleRegistry invoke() {
			// Passing the view model as owner ties the registry's state to this instance. Kotlin's
			// default lazy is synchronized, so only one registry is created per view model.
			return new LifecycleRegistry(this.this$0);
		}
	}

	public static final class rxObserverHandlerLazy$1 extends Lambda<RxObserverHandler> implements Function0<RxObserverHandler> {
		final BaseViewModel this$0;

		public rxObserverHandlerLazy$1(BaseViewModel $super) {
			super(0);
			this.this$0 = $super;
		}


		@Override
		public final RxObserverHandler invoke() {
			// Reads the shared registry, which creates it first if it has not been built yet.
			return new RxObserverHandler(this.this$0.getLifecycleRegistry());
		}
	}

}
