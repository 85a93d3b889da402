/*
 * Declares an empty type with no fields or behaviour.
 */
package com.valtavik.ecul.models.database;

public class Member {
}
