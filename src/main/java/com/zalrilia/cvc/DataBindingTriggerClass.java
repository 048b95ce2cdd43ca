/*
 * Declares an empty public class with no fields, methods or constructors.
 */
package com.zalrilia.cvc;

public class DataBindingTriggerClass {
}
