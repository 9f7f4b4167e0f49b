/*
 * Tests AverageProcessor's mean scaled by the inherited scale factor, its handling of an empty
 * list, and the zero-scale check done by DataProcessor.setScale.
 */
package cn.edu.velletix.Bean;

import cn.edu.velletix.Bean.exception.InvalidParametersForFormatClass;
import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;

class AverageProcessorTest {

    @Test
    void processGivesTheScaledMeanAndLeavesAnEmptyListUnchanged() {
        AverageProcessor processor = new AverageProcessor();
        processor.setDataList(Arrays.asList(1, 2, 4));
        processor.setScale(10);
        // The mean of 1, 2 and 4 is 7/3; times scale 10 that is about 23.3, and the test expects
        // the single value 23.
        assertEquals(Collections.singletonList(23), processor.process());

        List<Integer> empty = new ArrayList<>();
        processor.setDataList(empty);
        // assertSame requires the very same empty list object back, not an equal new one.
        assertSame(empty, processor.process());
    }

    @Test
    void aScaleOfZeroIsRefused() {
        // Zero is the boundary: setScale refuses any value at or below it.
        assertThrows(InvalidParametersForFormatClass.class, () -> new AverageProcessor().setScale(0));
    }
}
