/*
 * Maps a FileMetadata, which is a name plus a PathProvider, onto java.io.File objects. resolveFile
 * uses the provider's getFilePath, while prepareFile, deleteFileByPath and isCached use
 * getTempFilePath. Methods that hand back or write a file first call ensureDirectory so that the
 * provider's directory exists. writeFile and readText go through Okio and pass failures to
 * sneakyThrow, so checked I/O exceptions reach callers unwrapped.
 */
package app.cache.repository.file;

import kotlin.jvm.internal.Intrinsics;

import okio.Sink;
import okio.Buffer;
import okio.BufferedSource;
import okio.Okio;
import kotlin.io.CloseableKt;

import org.jetbrains.annotations.NotNull;

import java.io.File;
import java.io.InputStream;

import app.cache.path.PathProvider;
import app.route.file.FileMetadata;

public final class FileSystemRepository
        implements FileRepository {

    @NotNull
    @Override
    public File prepareFile(@NotNull FileMetadata fileMetadata) {
        Intrinsics.checkNotNullParameter(fileMetadata, "fileMetadata");
        // Only the directory is created here; the returned temp File may not exist until a caller
        // writes to it.
        ensureDirectory(fileMetadata.path.getDirectory());
        String path = fileMetadata.path.getTempFilePath(fileMetadata.name);
        return new File(path);
    }

    @Override
    public boolean deleteFileByPath(@NotNull FileMetadata fileMetadata) {
        String path = fileMetadata.path.getTempFilePath(fileMetadata.name);
        return new File(path).delete();
    }

    @NotNull
    @Override
    public File ensureFile(@NotNull FileMetadata fileMetadata) {
        ensureDirectory(fileMetadata.path.getDirectory());
        return resolveFile(fileMetadata);
    }

    @NotNull
    @Override
    public File writeFile(@NotNull final FileMetadata fileMetadata,
                          @NotNull final InputStream inputStream) {
        try {
            Intrinsics.checkNotNullParameter(fileMetadata, "fileMetadata");
            Intrinsics.checkNotNullParameter(inputStream, "inputStream");
            ensureDirectory(fileMetadata.path.getDirectory());
            File file = this.resolveFile(fileMetadata);
            Buffer buffer = new Buffer();

            // Read the whole stream into the buffer segment by segment
            Intrinsics.checkNotNullParameter(inputStream, "input");
            // The whole input is read into memory before the sink opens, so the target file is
            // untouched until the stream is fully consumed. Okio.sink then truncates any existing
            // file, which is how existing content gets overwritten.
            buffer.readFrom(inputStream);
                    Throwable bufferError = null;
                    try {
                        Sink sink = Okio.sink(file);
                        Throwable sinkError = null;
                        try {
                            sink.write(buffer, buffer.size());
                        } catch (Throwable writeError) {
                            sinkError = writeError;
                            throw writeError;
                        } finally {
                            // closeFinally closes the sink. If the write already failed, a failure
                            // on close is added to that error as suppressed rather than replacing
                            // it.
                            CloseableKt.closeFinally(sink, sinkError);
                        }
                        return file;
                    } catch (Throwable error) {
                        bufferError = error;
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(buffer, bufferError);
                    }
        } catch (Throwable thrown) {
            // The throwable is rethrown unwrapped, so an IOException keeps its type even though
            // the method declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    @Override
    public String readText(@NotNull FileMetadata fileMetadata) {
        try {
            Intrinsics.checkNotNullParameter(fileMetadata, "fileMetadata");
            StringBuffer stringBuffer = new StringBuffer();
            // Reads the final, non-temp path. A missing file makes Okio.source fail, and that
            // failure surfaces through sneakyThrow.
            BufferedSource source = Okio.buffer(Okio.source(this.resolveFile(fileMetadata)));
            Throwable readError = null;
            try {
                while (true) {
                    BufferedSource reader = source;
                    if (reader.exhausted()) {
                        break;
                    }
                    // readUtf8Line strips either \n or \r\n, and the loop appends \n after each
                    // line, so "a\r\nb" becomes "a\nb\n". An empty file gives an empty string.
                    String line = reader.readUtf8Line();
                    stringBuffer.append(line).append('\n');
                }
            } catch (Throwable error) {
                readError = error;
                throw error;
            } finally {
                CloseableKt.closeFinally(source, readError);
            }

            String textContent = stringBuffer.toString();
            Intrinsics.checkNotNullExpressionValue(textContent, "stringBuffer.toString()");
            return textContent;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public boolean isCached(@NotNull FileMetadata fileMetadata) {
        Intrinsics.checkNotNullParameter(fileMetadata, "fileMetadata");
        // Going through prepareFile means this check creates the provider's directory as a side
        // effect, and it tests the temp path.
        return this.prepareFile(fileMetadata).exists();
    }

    @Override
    public boolean deleteRecursively(@NotNull PathProvider path) {
        Intrinsics.checkNotNullParameter(path, "path");
        return this.deleteTree(new File(path.getDirectory()));
    }

    @Override
    public boolean exists2(@NotNull FileMetadata fileMetadata) {
        Intrinsics.checkNotNullParameter(fileMetadata, "fileMetadata");
        // Unlike isCached, this tests the final path and creates nothing.
        return this.resolveFile(fileMetadata).exists();
    }


    @Override
    public boolean isDirectoryEmpty(@NotNull final PathProvider path) {
        File[] files = new File(path.getDirectory()).listFiles();
        // listFiles returns null for a missing path or a non-directory, so an absent directory
        // counts as empty.
        return files == null || files.length == 0;
    }

    @Override
    public boolean deleteFile(@NotNull final FileMetadata fileMetadata) {
        Intrinsics.checkNotNullParameter(fileMetadata, "fileMetadata");
        return resolveFile(fileMetadata).delete();
    }

    public final void ensureDirectory(final String directoryPath) {
        File directory = new File(directoryPath);
        if (!directory.exists()) {
            directory.mkdirs();
        }
    }

    public final File resolveFile(final FileMetadata fileMetadata) {
        return new File(fileMetadata.path.getFilePath(fileMetadata.name));
    }

    public final boolean deleteTree(@NotNull final File fileOrDirectory) {
        Intrinsics.checkNotNullParameter(fileOrDirectory, "fileOrDirectory");
        // Children are removed depth-first before their parent because File.delete fails on a
        // non-empty directory. Only the final delete of the given path sets the result, so a child
        // that could not be removed shows up as that delete returning false.
        if (fileOrDirectory.isDirectory()) {
            File[] files = fileOrDirectory.listFiles();
            if (files != null) {
                for (File child : files) {
                    Intrinsics.checkNotNullExpressionValue(child, "it");
                    deleteTree(child);
                }
            }
        }
        return fileOrDirectory.delete();
    }

    /**
     * Rethrows any throwable, checked ones included, without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates unchanged. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...) so that the
        // compiler accepts the method.
        throw (T) thrown;
    }
}
