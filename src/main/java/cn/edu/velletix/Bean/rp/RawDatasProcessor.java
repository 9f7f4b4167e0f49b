/*
 * Generic processor; process accepts any arguments and always returns null.
 */
package cn.edu.velletix.Bean.rp;

public class RawDatasProcessor<T> {

    public T process(Object ...ps){
        return null;
    }
}
