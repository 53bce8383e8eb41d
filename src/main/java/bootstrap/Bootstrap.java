/*
 * The static initializer hands four Callable providers to a_2.a in a fixed order and keeps only
 * the third result, in defaultService. Each provider returns the instance held by its matching
 * holder class.
 */
package bootstrap;

import java.util.concurrent.Callable;

import m8.b_2;
import m8.c_2;
import m8.d_2;
import m8.j_2;
import m8.k_2;

import p8.a_2;

import z7.m_2;

/**
 * Registers the shared instances on class load; each instance is created by its own holder class.
 */
public final class Bootstrap {
	public static final class ScopeProvider implements Callable<m_2> {
		@Override
		public m_2 call() {
			return ScopeHolder.instance;
		}
	}

	/**
	 * The instance is built when this holder class is first initialized, which happens on the
	 * first call() of its provider; the JVM runs that initialization only once, even under
	 * concurrent calls.
	 */
	public static final class ScopeHolder {
		public static final m_2 instance = new j_2();
	}

	public static final class SharedProvider implements Callable<m_2> {
		@Override
		public m_2 call() {
			return SharedHolder.instance;
		}
	}

	public static final class SharedHolder {
		public static final m_2 instance = new b_2();
	}

	public static final class DefaultProvider implements Callable<m_2> {
		@Override
		public m_2 call() {
			return DefaultHolder.instance;
		}
	}

	public static final class DefaultHolder {
		public static final m_2 instance = new c_2();
	}

	public static final class DispatcherProvider implements Callable<m_2> {
		@Override
		public m_2 call() {
			return DispatcherHolder.instance;
		}
	}

	public static final class DispatcherHolder {
		public static final m_2 instance = new d_2();
	}

	/**
	 * Assigned once in the static block, so it is set before any other static use of this class.
	 */
	public static final m_2 defaultService;

	static {
		a_2.a(new ScopeProvider());
		a_2.a(new SharedProvider());
		defaultService = a_2.a(new DefaultProvider());
		k_2 dms = k_2.a;
		k_2 da = k_2.a;
		a_2.a(new DispatcherProvider());
	}
}
