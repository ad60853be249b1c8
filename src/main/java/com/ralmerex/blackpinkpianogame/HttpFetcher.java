/*
 * Downloads a URL's response body as text. fetch opens a GET connection and hands the buffered
 * stream to readStream, which joins the lines. Any failure is logged and turns into a null result,
 * so callers must handle null rather than catch exceptions.
 */
package com.ralmerex.blackpinkpianogame;

import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

public class HttpFetcher {

    private static final String TAG = "I";

    /**
     * Returns the body text, or null if the URL is malformed, the connection fails or reading
     * fails. A non-success status also ends up null, because getInputStream throws for it.
     */
    public String fetch(String urlString) {
        String response = null;
        HttpURLConnection urlConnection = null;

        try {
            final URL url = new URL(urlString);
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setRequestMethod("GET");
            final InputStream streamFromServer = new BufferedInputStream(urlConnection.getInputStream());
            response = readStream(streamFromServer);
        } catch (MalformedURLException e) {
            Log.e(TAG, "MalformedURLException: " + e.getMessage());
        } catch (ProtocolException e) {
            Log.e(TAG, "ProtocolException: " + e.getMessage());
        } catch (IOException e) {
            Log.e(TAG, "IOException: " + e.getMessage());
        } catch (Exception e) {
            Log.e(TAG, "Exception: " + e.getMessage());
        } finally {
            // urlConnection stays null if the URL could not be parsed, so it is only disconnected
            // when it was actually opened.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }

        return response;
    }

    // Reads the whole stream line by line and always closes it
    private String readStream(InputStream inputStream) {
        BufferedReader bufferedReader;
        String line;
        StringBuilder result = new StringBuilder();
        bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
        try {
            // Each line gets '\n' added, so "a\r\nb" becomes "a\nb\n". Line endings become '\n',
            // and a final newline is added even when the body lacks one.
            while ((line = bufferedReader.readLine()) != null) {
                result.append(line);
                result.append('\n');
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read error discards what was read so far and returns null, which fetch passes on
            // to its caller.
            return null;
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return result.toString();
    }
}
