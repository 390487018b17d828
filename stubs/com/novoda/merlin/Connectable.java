package com.novoda.merlin;

/** Stand-in for Merlin's Connectable: told each time the device gets a network connection. */
public interface Connectable {
    void onConnect();
}
