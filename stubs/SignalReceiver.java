/*
 * Stand-in for the receiver that cn.edu.velletix.Uitl.Test sends its signals to, a program that
 * is not part of this project. Start it with: java stubs/SignalReceiver.java
 * It listens on port 8000, takes one connection and prints each object that it reads until the
 * sender closes.
 */
import java.io.EOFException;
import java.io.ObjectInputStream;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Arrays;

public class SignalReceiver {
    public static void main(String[] args) throws Exception {
        try (ServerSocket server = new ServerSocket(8000);
             Socket socket = server.accept();
             ObjectInputStream input = new ObjectInputStream(socket.getInputStream())) {
            while (true) {
                Object o = input.readObject();
                System.out.println(o instanceof int[] ? Arrays.toString((int[]) o) : o);
            }
        } catch (EOFException e) {
            System.out.println("The sender closed the connection.");
        }
    }
}
