/*
 * An empty public class with no fields, methods or behavior.
 */
package com.prirevo.tiklist;

public class DataBindingTriggerClass {
}
