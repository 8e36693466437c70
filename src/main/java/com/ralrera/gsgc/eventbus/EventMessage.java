package com.ralrera.gsgc.eventbus;

/**
 * EventBus message carrying a type code, e.g. 2002: start the recording again.
 */
public class EventMessage {

    private final int msgType;

    public EventMessage(int msgType) {
        this.msgType = msgType;
    }

    public int getMsgType() {
        return msgType;
    }
}
