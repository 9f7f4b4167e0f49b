/*
 * Unchecked IllegalArgumentException subtype carrying only a message, for invalid parameter
 * values.
 */
package cn.edu.velletix.Bean.exception;

//参数非法 窗口、缩放、部分子类专有参数的赋值异常
public class InvalidParametersForFormatClass extends IllegalArgumentException{
    public InvalidParametersForFormatClass(String msg) {
        super(msg);
    }
}
