/*
 * Collapses the inherited data list into a single element holding its mean, scaled and truncated
 * to an int; a null or empty list is returned unchanged.
 */
package cn.edu.velletix.Bean;

import java.util.ArrayList;
import java.util.List;

//均值计算
public class AverageProcessor extends DataProcessor {
    /**
     * By default the window holds 5 values and one value is returned; the setters store any int
     * without checking it.
     */
    private int windowSize = 5;
    private int returnSize = 1;
    @Override
    public List<Integer> process() {
        List<Integer> list = this.getDataList();
        if(list!=null && list.size()>0) {
            int sum = 0;
            for(Integer i:list) {
                sum+=i;
            }
            // The mean is a double, so the scale keeps its fraction: [1, 2, 4] with scale 10 gives 23.
            double mean = (double) sum/list.size();
            // A new list replaces the reference, so the result holds only the mean and the list
            // from getDataList is not modified here.
            list = new ArrayList<>();
            list.add((int)(mean*this.getScale()));
        }
        return list;
    }

    @Override
    public int getWindowSize() {
        return windowSize;
    }

    @Override
    public int getReturnSize() {
        return returnSize;
    }

    @Override
    public void setWindowSize(int windowSize) {
        this.windowSize = windowSize;
    }

    @Override
    public void setReturnSize(int returnSize) {
        this.returnSize = returnSize;
    }
}
