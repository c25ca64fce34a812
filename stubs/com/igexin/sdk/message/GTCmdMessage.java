// Stand-in for the GeTui push SDK (com.igexin.sdk.message): a command result; the action tells its kind.
package com.igexin.sdk.message;

public class GTCmdMessage {
    private final int action;

    public GTCmdMessage(int action) {
        this.action = action;
    }

    public int getAction() {
        return action;
    }
}
