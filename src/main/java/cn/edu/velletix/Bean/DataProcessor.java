/*
 * Abstract base for data processors: subclasses supply process() and the window and return sizes,
 * while this class holds the input list and a scale factor that must stay above zero, both reached
 * through getters.
 */
package cn.edu.velletix.Bean;

import cn.edu.velletix.Bean.exception.InvalidParametersForFormatClass;

import java.util.List;

//数据处理 处理器的基类
public abstract class DataProcessor {
    /**
     * Kept as given, not copied; null until setDataList is called.
     */
    private List<Integer> dataList;
    private double scale = 1;

    public abstract List<Integer> process();

    public abstract int getWindowSize();

    public abstract void setWindowSize(int windowSize);

    public abstract int getReturnSize();

    public abstract void setReturnSize(int returnSize);

    public List<Integer> getDataList() {
        return dataList;
    }

    public void setDataList(List<Integer> dataList) {
        this.dataList = dataList;
    }

    public double getScale() {
        return scale;
    }

    public void setScale(double scale) {
        // Zero and negative values are refused before the field changes, so a failed call keeps
        // the previous scale.
        if (scale <= 0) {
            throw new InvalidParametersForFormatClass("scale must be greater than 0: " + scale);
        }
        this.scale = scale;
    }
}
