package com.garlanor.obvofen.helpers;

/**
 * A model that runs a repeating cycle and listens to broadcasts while its screen or service is
 * active. Stop pauses the cycle, Resume continues it, Destroy ends it; startReceiver and
 * stopReceiver register and unregister the broadcast receivers.
 */
public interface IUserTimer {
    void StartCycle();

    void StopCycle();

    void ResumeCycle();

    void DestroyCycle();

    void startReceiver();

    void stopReceiver();
}
