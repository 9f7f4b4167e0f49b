/*
 * Sends a fixed int array and a 512-integer list over a local socket every three seconds, while a
 * Swing window shows the current time in milliseconds and redraws it once per second. The main
 * method opens the connection and schedules the timer task first, then constructs the window. The
 * constructor loops forever on the main thread, so it never returns.
 */
package cn.edu.velletix.Uitl;

import java.awt.Dimension;
import java.awt.Graphics;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.Socket;
import java.util.LinkedList;
import java.util.Random;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.JFrame;
import javax.swing.JPanel;

public class Test extends JFrame{

    DrawPanel dp = new DrawPanel();
    public Test(){

            add(dp);
            pack();
            setVisible(true);
            setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

        try {
            // Runs until interrupted; repaint only queues a redraw, so paintComponent runs later
            // on the Swing event thread.
            while (true){


                    Thread.sleep(1000);
                    dp.repaint();


            }
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    class DrawPanel extends JPanel{

        DrawPanel(){
            setPreferredSize(new Dimension(400, 300));
        }

        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            // Draws the timestamp starting at the panel centre; the shifts halve width and height,
            // so a 400x300 panel gives (200, 150).
            g.drawString(System.currentTimeMillis() + "", getWidth() >> 1, getHeight() >> 1);

        }
    }

    public static void main(String[] args) {


        Timer timer = new Timer();
        try{
            TimerTask tt = new TimerTask() {
                // These field initializers run when the task object is built, so a refused
                // connection throws IOException into the outer catch and nothing is scheduled.
                Socket socket = new Socket("localhost", 8000);
                ObjectOutputStream output = new ObjectOutputStream(socket.getOutputStream());

                Random r = new Random(1000);

                int number = 0;
                @Override
                public void run() {
                    // One slot per signal plus a trailing slot for the time of day; signal i
                    // carries i * 100.
                    int[] data = new int[Constant.SIG_NUM + 1];
                    int[] num = {1, 10, 100, 1000, 10000, 100000, 50000, 5000, 500, 50, 5};
                    number += 1;
                    for(int i = 0; i < Constant.SIG_NUM; i++){
                        data[i] = i * 100;
                    }
                    // milliseconds since midnight (UTC)
                    data[Constant.SIG_NUM] = (int) (System.currentTimeMillis() % 86400000L);

                    LinkedList<Integer> list = new LinkedList<>();

                    // Each run shifts the values by 10: the third run sends 30 through 541.
                    for (int i = 0; i < 512; i++){
                        list.addLast(i + number * 10);
                    }

                    try {
                        output.writeObject(data);
                        output.writeObject(list);
                        // Forgets the objects written so far, so the stream's handle table does not grow.
                        output.reset();

                    } catch (IOException e) {
                        e.printStackTrace();
                        // The receiver is gone: stop sending and close the socket.
                        timer.cancel();
                        try {
                            socket.close();
                        } catch (IOException closeError) {
                            closeError.printStackTrace();
                        }
                    }

                }
            };

            // First run is immediate, then one every 3000 ms on the timer's own thread.
            timer.schedule(tt, 0, 3000);
        }catch (IOException e){
            e.printStackTrace();
            timer.cancel();
        }

        // The clock window opens whether or not a receiver is listening.
        new Test();



    }
}
