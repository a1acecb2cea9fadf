/*
 * Wraps an HttpURLConnection to build a readable failure message from a non-2xx response,
 * including the server's error body, and disconnects when closed.
 */
package app.network;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;

import com.airbnb.lottie.utils.Logger;

public final class HttpConnection implements Closeable {
   public final HttpURLConnection connection;

   public HttpConnection(HttpURLConnection connection) {
      super();
      this.connection = connection;
   }

   // Returns a failure description including the error body, or null when the response code is 2xx.
   public final String readErrorBody() {
      String body = null;
      boolean success = false;

      int code;
      try {
         code = this.connection.getResponseCode();
         // Integer division tests the hundreds digit, e.g. 204 / 100 is 2 and 404 / 100 is 4; an
         // IOException leaves success false, so the error path runs.
         success = code / 100 == 2;
      } catch (IOException e) {

      }

      if (!success) {
         BufferedReader reader = null;

         try {
            // Read again because the first read may have thrown before code was assigned.
            code = this.connection.getResponseCode();
            StringBuilder message = new StringBuilder();
            message.append("Unable to fetch ").append(this.connection.getURL()).append(". Failed with ").append(code).append("\n");
            // A response without an error body has no error stream; it reads as empty.
            InputStream errorStream = this.connection.getErrorStream();
            reader = new BufferedReader(new InputStreamReader(errorStream != null ? errorStream : new ByteArrayInputStream(new byte[0])));
            StringBuilder sb = new StringBuilder();

            String line;
            // readLine strips line endings, so a newline is added after each line.
            for(line = null; (line = reader.readLine()) != null; sb.append('\n')) {
               sb.append(line);
            }

            message.append(sb.toString());
            body = message.toString();
         } catch (IOException ex) {
            Logger.warning("get error failed ", ex);
            // A read failure returns the exception message instead of the partial message.
            body = ex.getMessage();
         } finally {
            // Failures while closing are ignored so the built message is still returned.
            try {
               reader.close();
            } catch (Exception e) {

            }

         }
      }

      return body;
   }

   @Override
   public final void close() {
      this.connection.disconnect();
   }
}
