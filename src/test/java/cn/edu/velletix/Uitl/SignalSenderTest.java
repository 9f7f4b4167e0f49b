/*
 * Plays the receiver for cn.edu.velletix.Uitl.Test: it listens on port 8000, runs Test.main on
 * another thread, then reads two serialized objects, an int array of channel values and a
 * 512-element list, and checks their contents.
 */
package cn.edu.velletix.Uitl;

import java.awt.HeadlessException;
import java.io.ObjectInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;

import static org.junit.jupiter.api.Assertions.assertEquals;

class SignalSenderTest {

    @org.junit.jupiter.api.Test
    void mainSendsTheChannelsAndA512ValueList() throws Exception {
        // Port 8000 must be free, and the socket is opened before Test starts so its connection
        // has somewhere to go.
        try (ServerSocket receiver = new ServerSocket(8000)) {
            // In this headless JVM the window's constructor throws once the sender is scheduled.
            new Thread(() -> {
                try {
                    Test.main(new String[0]);
                } catch (HeadlessException expected) {
                }
            }).start();
            Socket socket = receiver.accept();
            ObjectInputStream input = new ObjectInputStream(socket.getInputStream());

            int[] data = (int[]) input.readObject();
            // With SIG_NUM 11 the array has 12 entries; the loop checks that the first 11 are 0,
            // 100, ..., 1000 and leaves the last unchecked.
            assertEquals(Constant.SIG_NUM + 1, data.length);
            for (int i = 0; i < Constant.SIG_NUM; i++) {
                assertEquals(i * 100, data[i]);
            }
            List<?> list = (List<?>) input.readObject();
            assertEquals(512, list.size());
            assertEquals(10, list.get(0));
            // Only the ends are checked: 10 at index 0 and 521 at index 511.
            assertEquals(521, list.get(511));
        }
    }
}
