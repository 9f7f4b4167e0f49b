/*
 * Prints a line, waits a second, then replaces the shared static thread with a new instance of the
 * same anonymous class and starts it, so the cycle repeats indefinitely.
 */
package cn.edu.velletix.test;

import java.io.DataOutputStream;

public class Test10 {

    static Thread t = null;

    public static void main(String[] args) {
        t = new Thread(){

            DataOutputStream o = null;
            public void run() {
                System.out.println("line 8");
                try {
                    Thread.sleep(1000);
                }catch (InterruptedException e){
                    e.printStackTrace();
                }finally {
                    // restart with a fresh instance of this thread class
                    try {
                        // The finally block runs even after an interrupt, so the chain of threads
                        // continues either way.
                        t = t.getClass().newInstance();
                        t.start();
                    } catch (InstantiationException | IllegalAccessException e) {
                        e.printStackTrace();
                    }
                }

            }
        };
        t.start();
    }
}
