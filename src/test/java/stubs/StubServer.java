/*
 * Runs a stub executable named name from the stubs.bin directory, with port argument 0 and a data
 * file, and takes the first line it prints to stdout as its address.
 */
package stubs;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Starts a stand-in server from stubs/ (built into ${stubs.bin}) on a free loopback port. */
public final class StubServer implements AutoCloseable {
    private final Process process;
    public final String address;

    public StubServer(String name, String dataFile) throws IOException {
        process = new ProcessBuilder(System.getProperty("stubs.bin") + "/" + name, "0", dataFile)
                .redirectError(ProcessBuilder.Redirect.INHERIT).start();
        // This blocks until the process prints a line; null means it closed stdout, for example by
        // exiting, before printing one.
        address = new BufferedReader(new InputStreamReader(process.getInputStream())).readLine();
        if (address == null) {
            throw new IOException(name + " did not start");
        }
    }

    public static String data(String path) {
        return System.getProperty("stubs.dir") + "/" + path;
    }

    @Override public void close() {
        process.destroy();
    }
}
