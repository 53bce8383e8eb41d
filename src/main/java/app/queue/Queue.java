/*
 * A minimal queue contract with offer, poll, isEmpty and clear, and no size or peek.
 */
package app.queue;

public interface Queue<T> {

	boolean offer(T t);

	T poll();

	boolean isEmpty();

	void clear();
}
