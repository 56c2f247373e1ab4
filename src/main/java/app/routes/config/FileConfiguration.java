package app.routes.config;

import org.jetbrains.annotations.NotNull;

/**
 * Groups file configuration
 *
 * @property directoryPath is where local files are stored
 */
public final class FileConfiguration {
   @NotNull
   public final String directoryPath;

   /**
    * The path is stored as given, with no check on it.
    */
   public FileConfiguration(@NotNull String directoryPath) {
      this.directoryPath = directoryPath;
   }
}
