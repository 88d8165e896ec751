/* Stand-in for WebSocketException of the autobahn Android library (de.tavendo.autobahn). */
package de.tavendo.autobahn;

public class WebSocketException extends Exception {

    public WebSocketException(String message) {
        super(message);
    }
}
