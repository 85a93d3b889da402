/*
 * Declares an empty public class that has no fields or methods.
 */
package com.valtavik.ecul;

public class DataBindingTriggerClass {
}
