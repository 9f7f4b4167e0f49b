/*
 * Prints the current local date and time as year_month_day_hour_minute_second without zero
 * padding; one is added to MONTH because Calendar counts months from zero, so March gives 3.
 */
package cn.edu.velletix.test;

import java.util.Calendar;

public class Test5  {
    public static void main(String[] args) {
        Calendar calendar = Calendar.getInstance();

        String fileName =
                calendar.get(Calendar.YEAR) + "_" +
                        (calendar.get(Calendar.MONTH) + 1) + "_" +
                        calendar.get(Calendar.DAY_OF_MONTH) + "_" +
                        calendar.get(Calendar.HOUR_OF_DAY) + "_" +
                        calendar.get(Calendar.MINUTE) + "_" +
                        calendar.get(Calendar.SECOND);

        System.out.println(fileName);
    }
}
