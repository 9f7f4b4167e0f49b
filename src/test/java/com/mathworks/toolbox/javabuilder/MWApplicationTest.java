/*
 * Tests MWApplication's initialization against the stub runtime, whose state is static: each test
 * first terminates the runtime, then checks that options are applied once, that a second
 * initialize fails and leaves them unchanged, and that an unrecognized option leaves the runtime
 * uninitialized.
 */
package com.mathworks.toolbox.javabuilder;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class MWApplicationTest {

  @BeforeEach
  void terminate() {
    // Without this reset, an earlier test's initialization would make the first initialize call
    // here fail.
    MWApplication.terminate();
  }

  @Test
  void initializeSetsTheOptionsOnceAndReportsThemOnASecondCall() {
    MWApplication.initialize(MWMCROption.NODISPLAY, MWMCROption.logFile("run.log"));
    assertTrue(MWApplication.isMCRInitialized());
    assertTrue(MWApplication.isMCRNoDisplaySet());
    assertTrue(MWApplication.isMCRJVMEnabled());
    assertEquals("run.log", MWApplication.getMCRLogfileName());

    RuntimeException e = assertThrows(RuntimeException.class,
        () -> MWApplication.initialize(MWMCROption.NOJVM));
    // The message reports the options still in force; NOJVM was not applied, so the JVM stays
    // enabled.
    assertTrue(e.getMessage().contains("JVM enabled : true\nLogfile name : \"run.log\"\n"), e.getMessage());
    assertTrue(MWApplication.isMCRJVMEnabled());

    MWApplication.terminate();
    assertFalse(MWApplication.isMCRInitialized());
  }

  @Test
  void anOptionTheRuntimeDoesNotKnowFailsInitialization() {
    // The stub's NativeMCR.mclInitializeApplication returns false on any option string it does not
    // list, such as -unknown.
    MWMCROption unknown = new MWMCROption() {
      public String[] toStringArray() {
        return new String[] { "-unknown" };
      }
    };
    RuntimeException e = assertThrows(RuntimeException.class, () -> MWApplication.initialize(unknown));
    assertEquals("Application initialization failed.", e.getMessage());
    assertFalse(MWApplication.isMCRInitialized());
  }
}
