/*
 * Every thread this factory creates carries the same name and MIN_PRIORITY, so its threads cannot
 * be told apart by name.
 */
package emoji;

import java.util.concurrent.ThreadFactory;

/** Makes low-priority threads under one name. */
public final class NamedThreadFactory implements ThreadFactory {
    public final String name;

    public NamedThreadFactory(String name) {
        this.name = name;
    }

    @Override
    public Thread newThread(Runnable task) {
        Thread thread = new Thread(task, name);
        thread.setPriority(Thread.MIN_PRIORITY);
        return thread;
    }
}
