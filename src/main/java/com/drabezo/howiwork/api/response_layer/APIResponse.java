/*
 * HIWApiWorker.executeGETPublic fills this plain holder with the response body, the HTTP status
 * code, the status or exception message, and an error flag. The flag is true for any non-2xx
 * status and for a connection failure.
 */
package com.drabezo.howiwork.api.response_layer;

/**
 * Raw result of one request: the body, the HTTP status and whether it is an error.
 */
public class APIResponse {
    private String response;
    /**
     * Holds the real HTTP status, or 404 when the request threw before a status arrived.
     */
    private int responseCode;
    private String responseMessage;
    private boolean error;

    public String getResponse() {
        return response;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public String getResponseMessage() {
        return responseMessage;
    }

    public void setResponseMessage(String responseMessage) {
        this.responseMessage = responseMessage;
    }

    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
