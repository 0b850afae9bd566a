/*
 * Checks the ClockChecker probes by capturing what they print to standard output, and also checks
 * the date they return and the exception they throw.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import org.junit.Test;

public class ProbeClassesTest {
    /**
     * Redirects System.out to an in-memory stream for a single call and restores it in finally, so
     * a call that throws cannot leave output redirected. trim removes the trailing line break.
     */
    private static String printed(Runnable call) {
        PrintStream original = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true));
        try {
            call.run();
        } finally {
            System.setOut(original);
        }
        return out.toString().trim();
    }

    @Test
    public void probesPrintReturnAndThrowAsWritten() {
        ClockChecker checker = new ClockChecker();
        assertEquals("Hello", printed(() -> ClockChecker.sayHelloF(new String[0])));
        // Any of the three lines is accepted, so the test passes whichever branch runs.
        assertTrue(Arrays.asList("Time travelling, woo hoo!", "Time stood still!", "Ok, time still moving forward")
                .contains(printed(checker::reportClockA)));
        assertTrue(Math.abs(checker.getCurrentDateE().getTime() - new Date().getTime()) < 5_000);
        try {
            checker.failWithRuntimeB();
            throw new AssertionError("no exception");
        } catch (RuntimeException e) {
            assertEquals(Exception.class, e.getCause().getClass());
            assertEquals("Failed", e.getCause().getMessage());
        }
    }
}
