/*
 * A checked exception that only passes its message on to Exception.
 */
package com.drabezo.howiwork.settings;

/**
 * Reported when the site could not be reached.
 */
public class NetworkTimeoutException extends Exception {

    public NetworkTimeoutException(String message) {
        super(message);
    }
}
