/*
 * A queue that can also negotiate fusion: requestFusion takes a requested mode and returns an int
 * mode.
 */
package app.queue;

public interface FusibleQueue<T> extends Queue<T> {

	int requestFusion(int mode);
}
