/*
 * Stand-in for WebSocketHandler of the autobahn Android library (de.tavendo.autobahn): the
 * events of one connection, each delivered on the main Looper. onClose codes:
 * 1 closed normally, 2 could not connect, 3 connection lost.
 */
package de.tavendo.autobahn;

public class WebSocketHandler {

    public void onOpen() {
    }

    public void onClose(int code, String reason) {
    }

    public void onTextMessage(String payload) {
    }
}
