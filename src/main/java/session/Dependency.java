/*
 * Pairs a mutex with an optional subscriber, compared by value. Two instances are equal when both
 * their mutexes and their subscribers are equal. With no subscriber, the hash is mutex.hashCode()
 * * 31 + 0. Because subscriber is mutable and part of the hash, changing it while the object is a
 * map key or in a set leaves it unreachable there.
 */
package session;

import app.reporting.encoders.Preconditions;

import subscribers.Subscriber;

import sync.DefaultMutex;
import sync.Mutex;

public final class Dependency
{
    public final Mutex mutex;

    public Subscriber subscriber;

    public Dependency(DefaultMutex mutex) {
        this.mutex = mutex;
        this.subscriber = null;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Dependency)) {
            return false;
        }
        Dependency other = (Dependency) obj;
        if (!Preconditions.areEqual(this.mutex, other.mutex)) {
            return false;
        }
        return Preconditions.areEqual(this.subscriber, other.subscriber);
    }

    public int hashCode() {
        int hashCode = this.mutex.hashCode() * 31;
        Subscriber current = this.subscriber;
        return hashCode + (current == null ? 0 : current.hashCode());
    }

    public String toString() {
        return "Dependency(mutex=" + this.mutex + ", subscriber=" + this.subscriber + ")";
    }
}
