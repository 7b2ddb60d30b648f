/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package com.gardanex.smarthome;

public class DataBindingTriggerClass {
}
