/*
 * Builds a URL from the api_base_url string resource plus a path and issues one GET over
 * HttpURLConnection, with 15-second connect and read limits. It packs the status, message, error
 * flag and body into an APIResponse, and readBody drains whichever stream the status selects and
 * decodes it as UTF-8. HIWApplication.onCreate must have run before the first call, since the base
 * URL is read through HIWApplication.getInstance.
 */
package com.drabezo.howiwork.api;

import com.drabezo.howiwork.HIWApplication;
import com.drabezo.howiwork.R;
import com.drabezo.howiwork.api.response_layer.APIResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Runs GET requests against the site's REST API, whose base URL is the api_base_url string.
 */
public class HIWApiWorker {

    private static final int TIMEOUT_MILLIS = 15000;

    /**
     * A 2xx status keeps error false; any other sets error with the status message. A connection
     * failure or time-out comes back as 404, which HIWApiService reports as no connection.
     */
    public static APIResponse executeGETPublic(String path) {
        APIResponse apiResponse = new APIResponse();
        // The failure path never reaches readBody, so starting with an empty body makes a failed
        // request return "" rather than null.
        apiResponse.setResponse("");
        HttpURLConnection connection = null;
        try {
            String baseUrl = HIWApplication.getInstance().getString(R.string.api_base_url);
            // Only spaces are escaped, as %20; every other character of path goes into the URL as
            // given, so "posts?search=how it" becomes "posts?search=how%20it".
            connection = (HttpURLConnection) new URL(baseUrl + path.replace(" ", "%20")).openConnection();
            connection.setConnectTimeout(TIMEOUT_MILLIS);
            connection.setReadTimeout(TIMEOUT_MILLIS);
            int responseCode = connection.getResponseCode();
            apiResponse.setResponseCode(responseCode);
            apiResponse.setResponseMessage(connection.getResponseMessage());
            // Integer division keeps the hundreds digit: 204 / 100 = 2 counts as success, while
            // 301 / 100 = 3 and 404 / 100 = 4 count as errors.
            boolean success = responseCode / 100 == 2;
            apiResponse.setError(!success);
            // HttpURLConnection throws from getInputStream on error statuses, so the same success
            // flag picks the error stream for them instead.
            apiResponse.setResponse(readBody(success ? connection.getInputStream() : connection.getErrorStream()));
        } catch (IOException e) {
            apiResponse.setResponseCode(404);
            apiResponse.setResponseMessage(e.getMessage());
            apiResponse.setError(true);
        } finally {
            // Runs on both paths; connection is still null only when the failure came before
            // openConnection returned.
            if (connection != null)
                connection.disconnect();
        }
        return apiResponse;
    }

    private static String readBody(InputStream inputStream) throws IOException {
        // getErrorStream gives null when the server sent no body, and that case maps to an empty
        // string.
        if (inputStream == null)
            return "";
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        int read;
        // Copies the stream in 8 KB chunks until read returns -1 at its end, and decodes only once
        // at the end, so a multibyte UTF-8 character split across two chunks stays intact.
        while ((read = inputStream.read(buffer)) != -1) {
            body.write(buffer, 0, read);
        }
        inputStream.close();
        return body.toString("UTF-8");
    }
}
