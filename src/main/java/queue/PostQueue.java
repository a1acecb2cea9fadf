/*
 * Queues posts in a singly linked list threaded through their next fields; both methods lock the
 * queue, and poll clears tail when it takes the last post, so the next enqueue becomes head.
 */
package queue;

import events.QueuedPost;

/** Events waiting for delivery, first in first out. */
public final class PostQueue {
    private QueuedPost head;
    private QueuedPost tail;

    public synchronized void enqueue(QueuedPost post) {
        if (tail == null) {
            head = post;
        } else {
            tail.next = post;
        }
        tail = post;
    }

    public synchronized QueuedPost poll() {
        QueuedPost post = head;
        if (post != null) {
            head = post.next;
            if (head == null) {
                tail = null;
            }
            // Clearing next stops a polled post from still pointing at the rest of the queue.
            post.next = null;
        }
        return post;
    }
}
