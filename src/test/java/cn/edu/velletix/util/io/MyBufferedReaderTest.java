/*
 * Checks that lines handed to MyBufferedReader with put come back from readLine one at a time,
 * first in, first out.
 */
package cn.edu.velletix.util.io;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;

class MyBufferedReaderTest {

    @Test
    void readLineHandsOnThePutLinesInOrder() throws Exception {
        MyBufferedReader reader = new MyBufferedReader();
        reader.put("first");
        reader.put("second");
        assertEquals("first", reader.readLine());
        assertEquals("second", reader.readLine());
    }
}
