/*
 * Keeps typed preferences in one file and serves them from memory after the first read. read loads
 * the file once, lets the corruption handler replace a corrupt one, runs each migration and caches
 * the frozen result; update transforms that data and, when it changed, writes the whole set to a
 * temporary file and renames it over the original. Both methods lock the instance, so one caller's
 * read-transform-write is not interleaved with another's.
 */
package datastore;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineScope;
import preferences.CorruptionResult;
import y0.a_2;
import y0.e_2;

/**
 * A single-process preferences store kept in one file. The file is read once, migrations run on
 * that first read, and each change replaces the whole file through a temporary one. A file that
 * cannot be read as preferences goes to the corruption handler, whose data replaces it.
 */
public final class DataStoreFactory {
    private static final int VERSION = 1;

    public final Function0 produceFile;
    public final List initTasks;
    public final CorruptionHandlerBase corruptionHandler;
    public final CoroutineScope scope;
    private File file;
    private a_2 cached;

    public DataStoreFactory(Function0 produceFile, List initTasks, CorruptionHandlerBase corruptionHandler, CoroutineScope scope) {
        this.produceFile = produceFile;
        this.initTasks = initTasks;
        this.corruptionHandler = corruptionHandler;
        this.scope = scope;
    }

    /** The current data, frozen. */
    public synchronized a_2 read() throws IOException {
        // If readFile throws any other IOException, cached stays null and the next call tries the
        // file again.
        if (cached == null) {
            a_2 data;
            try {
                data = readFile();
            } catch (CorruptionException ex) {
                data = corruptionHandler.handleCorruption(ex);
                // The handler's data reaches the file before migrations run; migrated data stays
                // in memory until an update writes a changed value.
                writeFile(data);
            }
            // Migrations run in list order, each taking the previous output; each element must be
            // a MigrationWrapper.
            for (Object task : initTasks) {
                data = ((MigrationWrapper) task).migrate(data);
            }
            data.freeze();
            cached = data;
        }
        return cached;
    }

    /** Runs the transform on the current data and stores what it returns, when that differs. */
    public synchronized a_2 update(Function1 transform) throws IOException {
        a_2 current = read();
        a_2 next = (a_2) transform.invoke(current);
        next.freeze();
        // A transform that returns equal data leaves both the file and cached untouched.
        if (!next.equals(current)) {
            writeFile(next);
            // Set only after writeFile returns, so a failed write keeps the old value in memory as
            // well.
            cached = next;
        }
        return cached;
    }

    private File file() {
        if (file == null) {
            file = (File) produceFile.invoke();
        }
        return file;
    }

    /**
     * Format: int version, int count, then per entry a UTF name, a one-byte type tag 0 to 5 and
     * the value; for example, one int "steps" = 5 is 00000001, 00000001, 0005 "steps", 01,
     * 00000005, twenty bytes.
     */
    private a_2 readFile() throws IOException {
        Map values = new LinkedHashMap();
        try (DataInputStream in = new DataInputStream(new FileInputStream(file()))) {
            if (in.readInt() != VERSION) {
                throw new CorruptionException("Unknown preferences file version.", null);
            }
            for (int count = in.readInt(); count > 0; count--) {
                String name = in.readUTF();
                // At end of stream read returns -1, which the default case reports as an unknown
                // type rather than as an EOFException.
                int type = in.read();
                Object value;
                switch (type) {
                    case 0: value = in.readBoolean(); break;
                    case 1: value = in.readInt(); break;
                    case 2: value = in.readLong(); break;
                    case 3: value = in.readFloat(); break;
                    case 4: value = in.readDouble(); break;
                    case 5: value = in.readUTF(); break;
                    default: throw new CorruptionException("Unknown preference type " + type + ".", null);
                }
                values.put(new e_2(name), value);
            }
            // Any byte after the last entry marks the file corrupt.
            if (in.read() != -1) {
                throw new CorruptionException("Trailing bytes after the preferences.", null);
            }
        } catch (FileNotFoundException ex) {
            // A missing file is not corruption: it returns a CorruptionResult without calling the
            // handler or writing anything.
            return new CorruptionResult(true);
        } catch (EOFException ex) {
            // A file that ends early becomes corruption; other I/O errors propagate unchanged.
            throw new CorruptionException("Unable to parse preferences file.", ex);
        }
        return new a_2(values, true);
    }

    private void writeFile(a_2 data) throws IOException {
        File target = file();
        File parent = target.getParentFile();
        if (parent != null && !parent.isDirectory() && !parent.mkdirs()) {
            throw new IOException("Unable to create parent directories of " + target);
        }
        // The original stays intact until the rename; each value's Java type picks the tag that
        // readFile expects.
        File scratch = new File(target.getPath() + ".tmp");
        try (FileOutputStream stream = new FileOutputStream(scratch); DataOutputStream out = new DataOutputStream(stream)) {
            out.writeInt(VERSION);
            out.writeInt(data.a.size());
            for (Object item : data.a.entrySet()) {
                Map.Entry entry = (Map.Entry) item;
                out.writeUTF(((e_2) entry.getKey()).name);
                Object value = entry.getValue();
                if (value instanceof Boolean) {
                    out.write(0);
                    out.writeBoolean((Boolean) value);
                } else if (value instanceof Integer) {
                    out.write(1);
                    out.writeInt((Integer) value);
                } else if (value instanceof Long) {
                    out.write(2);
                    out.writeLong((Long) value);
                } else if (value instanceof Float) {
                    out.write(3);
                    out.writeFloat((Float) value);
                } else if (value instanceof Double) {
                    out.write(4);
                    out.writeDouble((Double) value);
                } else if (value instanceof String) {
                    out.write(5);
                    out.writeUTF((String) value);
                } else {
                    // Any other value type stops the write before the rename, so the original file
                    // is kept.
                    throw new IllegalStateException("PreferencesSerializer does not support type: " + value.getClass().getName());
                }
            }
            out.flush();
            // Forces the bytes to the device before the rename, so the renamed file is complete.
            stream.getFD().sync();
        }
        if (!scratch.renameTo(target)) {
            throw new IOException("Unable to rename " + scratch + " to " + target);
        }
    }
}
