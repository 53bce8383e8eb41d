/*
 * Runs submitted tasks one at a time, in submission order, on the delegate executor a. Queue b
 * holds wrapped tasks and c is the task last handed to a, or null when idle.
 */
package app.github.mapping;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class SerialExecutor implements Executor {
    public Runnable c;
    public final Executor a;
    public final ArrayDeque<Runnable> b = new ArrayDeque<>();

    public SerialExecutor(Executor executor) {
        this.a = executor;
    }

    public synchronized void scheduleNext() {
        Runnable poll = this.b.poll();
        this.c = poll;
        if (poll != null) {
            this.a.execute(poll);
        }
    }

    @Override
    public synchronized void execute(Runnable command) {
        this.b.offer(new Runnable() {
            @Override
            public void run() {
                try {
                    command.run();
                } finally {
                    // The finally block releases the next task even when command throws.
                    SerialExecutor.this.scheduleNext();
                }
            }
        });
        // Starts the chain only when idle. Otherwise the running wrapper picks this task up when
        // it finishes.
        if (this.c == null) {
            scheduleNext();
        }
    }
}
