/*
 * Lists the cache file types, each carrying the suffix used in cache file names and returned by
 * toString.
 */
package app.network;

public enum FileExtension {
   JSON(".json"),
   ZIP(".zip");

   public final String extension;

   FileExtension(String extension) {
      this.extension = extension;
   }

   @Override
   public final String toString() {
      return this.extension;
   }
}
