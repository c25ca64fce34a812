/*
 * Carries one boolean outcome flag, given at construction, which receivers read through isSuccsed
 * and can replace with setSuccsed.
 */
package com.obneren.xiaopinbike.data.eventbus;

public class ALiPayEvent {

    private boolean isSuccsed;

    public ALiPayEvent(boolean isSuccsed) {
        this.isSuccsed = isSuccsed;
    }

    public boolean isSuccsed() {
        return isSuccsed;
    }

    public void setSuccsed(boolean succsed) {
        isSuccsed = succsed;
    }
}
