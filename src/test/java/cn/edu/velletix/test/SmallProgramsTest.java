/*
 * Runs Test5, Test2 and Test9 with System.out redirected and checks the printed text: the first
 * two by pattern, since they print time-dependent values, the third exactly.
 */
package cn.edu.velletix.test;

import org.junit.jupiter.api.Test;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

class SmallProgramsTest {

    @Test
    void test5Test2AndTest9PrintTheirOutput() {
        String name = printed(() -> Test5.main(new String[0]));
        // Expects a four-digit number followed by five underscore-prefixed fields of one or two
        // digits, then a newline.
        assertTrue(name.matches("\\d{4}(_\\d{1,2}){5}\n"), name);
        String time = printed(() -> Test2.main(new String[0]));
        assertTrue(time.matches("\\d{1,2}:\\d{1,2}:\\d{1,2}    \n"), time);
        assertEquals("o\nisFinal : false, is static : false\n", printed(() -> Test9.main(new String[0])));
    }

    /**
     * The old stream is restored in finally so a throwing program cannot leave System.out captured
     * for later tests.
     */
    private static String printed(Runnable program) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            program.run();
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }
}
