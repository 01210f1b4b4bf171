/*
 * Passes the command-line arguments straight to Quarkus.run, which does the whole start.
 */
package io.quarkus.runner;

/**
 * The program's main: Quarkus's runtime loads io.quarkus.runner.ApplicationImpl by name and starts it.
 */
public class GeneratedMain {

    public static void main(String... args) {
        io.quarkus.runtime.Quarkus.run(args);
    }
}
