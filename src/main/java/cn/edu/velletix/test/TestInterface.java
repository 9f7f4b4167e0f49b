/*
 * Empty interface with no methods; Test9 implements it anonymously.
 */
package cn.edu.velletix.test;

public interface TestInterface {

}
