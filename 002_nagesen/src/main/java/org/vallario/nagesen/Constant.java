/*
 * Declares an empty public class with no fields or methods.
 */
package org.vallario.nagesen;

public class Constant {

}
