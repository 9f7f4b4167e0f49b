/*
 * Checks the Hello component end to end: HelloWorld's output is captured through MWApplication's
 * default print stream, a second instance reads the function from a temporary folder, and
 * disposeAllInstances must make both instances fail with MWException.
 */
package HelloWorld;

import com.mathworks.toolbox.javabuilder.MWApplication;
import com.mathworks.toolbox.javabuilder.MWException;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

class HelloTest {

  @Test
  void helloWorldPrintsAndDisposeAllInstancesEndsEveryInstance(@TempDir Path dir) throws Exception {
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    MWApplication.setDefaultPrintStream(new PrintStream(printed, true));
    Hello hello = new Hello();
    hello.HelloWorld();
    assertEquals("Hello World\n", printed.toString());

    // The .m file is copied from the test's classpath resources into the temporary folder so the
    // folder-based constructor can find it there.
    try (InputStream function = Hello.class.getResourceAsStream("HelloWorld.m")) {
      Files.copy(function, dir.resolve("HelloWorld.m"));
    }
    Hello fromDirectory = new Hello(dir.toString());
    fromDirectory.HelloWorld();
    // The buffer accumulates across both calls, which is why the line is now expected twice.
    assertEquals("Hello World\nHello World\n", printed.toString());

    Hello.disposeAllInstances();
    assertThrows(MWException.class, hello::HelloWorld);
    assertThrows(MWException.class, fromDirectory::HelloWorld);
  }
}
