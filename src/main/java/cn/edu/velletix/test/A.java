/*
 * Holds one int and clones by copying it into a new instance.
 */
package cn.edu.velletix.test;

class A{
    int a = 0;

    @Override
    public A clone() {
        A copy = new A();
        copy.a = a;
        return copy;
    }
}
