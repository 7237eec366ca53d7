/*
 * Declares an empty public class with no fields or methods.
 */
package com.solrotro.erdoushop.shop.base;

public class EmptyPage  {
}
