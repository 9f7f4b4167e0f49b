/*
 * Prints the current UTC time of day as unpadded h:m:s; the fields are read in the default time
 * zone, so hours shift by its offset.
 */
package cn.edu.velletix.test;

import java.util.Calendar;

public class Test2 {

    public static void main(String[] args) {
        int t = (int) (System.currentTimeMillis() % 86400000L);

        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(t);
        int h = c.get(Calendar.HOUR_OF_DAY);
        int m = c.get(Calendar.MINUTE);
        int s = c.get(Calendar.SECOND);


        System.out.println(h + ":" + m + ":" + s + "    ");
    }
}
