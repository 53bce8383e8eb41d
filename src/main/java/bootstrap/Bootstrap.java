package bootstrap;

import java.util.concurrent.Callable;

import io.reactivex.internal.schedulers.ComputationScheduler;
import io.reactivex.internal.schedulers.IoScheduler;
import io.reactivex.internal.schedulers.NewThreadScheduler;
import io.reactivex.internal.schedulers.SingleScheduler;
import io.reactivex.internal.schedulers.TrampolineScheduler;

import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Scheduler;

/**
 * Registers the shared instances on class load; each instance is created by its own holder class.
 */
public final class Bootstrap {
	/**
	 * Providers read their holder's field only inside call(), so each instance is built when its
	 * holder class is first initialised, not when Bootstrap loads.
	 */
	public static final class ScopeProvider implements Callable<Scheduler> {
		@Override
		public Scheduler call() {
			return ScopeHolder.instance;
		}
	}

	public static final class ScopeHolder {
		public static final Scheduler instance = new SingleScheduler();
	}

	public static final class SharedProvider implements Callable<Scheduler> {
		@Override
		public Scheduler call() {
			return SharedHolder.instance;
		}
	}

	public static final class SharedHolder {
		public static final Scheduler instance = new ComputationScheduler();
	}

	public static final class DefaultProvider implements Callable<Scheduler> {
		@Override
		public Scheduler call() {
			return DefaultHolder.instance;
		}
	}

	public static final class DefaultHolder {
		public static final Scheduler instance = new IoScheduler();
	}

	public static final class DispatcherProvider implements Callable<Scheduler> {
		@Override
		public Scheduler call() {
			return DispatcherHolder.instance;
		}
	}

	public static final class DispatcherHolder {
		public static final Scheduler instance = new NewThreadScheduler();
	}

	/**
	 * Set once, from the value RxJavaPlugins.initIoScheduler returns when DefaultProvider is registered.
	 */
	public static final Scheduler defaultService;

	static {
		// Providers are registered in this order: scope, shared, default, dispatcher.
		RxJavaPlugins.initSingleScheduler(new ScopeProvider());
		RxJavaPlugins.initComputationScheduler(new SharedProvider());
		defaultService = RxJavaPlugins.initIoScheduler(new DefaultProvider());
		TrampolineScheduler dms = TrampolineScheduler.instance();
		TrampolineScheduler da = TrampolineScheduler.instance();
		RxJavaPlugins.initNewThreadScheduler(new DispatcherProvider());
	}
}
