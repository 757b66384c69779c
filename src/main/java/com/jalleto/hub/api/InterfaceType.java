/*
 * Names two interface kinds, each with a fixed integer code.
 */
package com.jalleto.hub.api;

public enum InterfaceType {
    REALTIME(1), ASYNCHRONOUS(2);

    private int value;

    private InterfaceType(int value) {
        this.value = value;
    }

    /**
     * @return the value
     */
    public int getValue() {
        // REALTIME gives 1 and ASYNCHRONOUS gives 2.
        return value;
    }

}
