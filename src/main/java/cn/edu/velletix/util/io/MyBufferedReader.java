/*
 * Wraps a blocking queue so one thread puts lines while another takes them in order, each take
 * waiting until a line is available. The main method copies a training file into the queue after a
 * one-second pause, while a background thread prints each line as it arrives and keeps looping
 * after the file ends.
 */
package cn.edu.velletix.util.io;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.concurrent.LinkedBlockingQueue;

public class MyBufferedReader{
    LinkedBlockingQueue<String> strQueue = new LinkedBlockingQueue<>();



    /**
     * Blocks until a line is queued; the queue is unbounded, so put never waits for space.
     */
    public String readLine() throws InterruptedException {
        return strQueue.take();
    }

    public void put(String str) throws InterruptedException {
        strQueue.put(str);
    }
    public void close() throws IOException {

    }

    public static void main(String[] args) {
        try (BufferedReader br = new BufferedReader(new FileReader("./trainfile/train1.txt"))) {
            MyBufferedReader mbr = new MyBufferedReader();

            new Thread(){
                @Override
                public void run() {
                    while (true){
                        try {
                            System.out.println(mbr.readLine());
                        } catch (InterruptedException e) {
                            e.printStackTrace();
                        }
                    }
                }
            }.start();

            String str = null;
            Thread.sleep(1000);
            while ( (str = br.readLine()) != null){
                mbr.put(str);
            }


        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
        }
    }
}
