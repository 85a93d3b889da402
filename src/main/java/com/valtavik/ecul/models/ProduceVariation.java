/*
 * Holds an id, a product id and a name as private fields with no accessors.
 */
package com.valtavik.ecul.models;

public class ProduceVariation {
    private int id;
    private int product;
    private String name;
}
