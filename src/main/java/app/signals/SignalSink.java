/*
 * Declares the one callback through which a signal reaches its receiver.
 */
package app.signals;

/**
 * Receives signals.
 */
public interface SignalSink {
    void forward(Signal signal);
}
